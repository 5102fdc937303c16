package com.bytedance.sdk.dp;

// Stand-in for the DP SDK's single video card widget parameters.
public class DPWidgetVideoSingleCardParams {
    public String mScene = "";
    public IDPDrawListener mListener;
}
