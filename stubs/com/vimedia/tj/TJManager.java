package com.vimedia.tj;

import android.content.Context;

import java.util.Map;

// Stand-in for the VIMedia stats (TJ) SDK: events go nowhere.
public class TJManager {
    private static final TJManager INSTANCE = new TJManager();

    public static TJManager getInstance() {
        return INSTANCE;
    }

    public void event(Context context, String eventId, Map<String, String> params) {
    }
}
