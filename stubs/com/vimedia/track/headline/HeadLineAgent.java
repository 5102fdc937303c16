package com.vimedia.track.headline;

// Stand-in for the VIMedia Headline tracking agent: its log tag, and an account id update that
// goes nowhere.
public class HeadLineAgent {
    public String tag = "HeadLineAgent";

    public void updateId(String id) {
    }
}
