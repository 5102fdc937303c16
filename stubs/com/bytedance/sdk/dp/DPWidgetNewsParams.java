package com.bytedance.sdk.dp;

// Stand-in for the DP SDK's news widget parameters.
public class DPWidgetNewsParams {
    public String mScene = "";
    public IDPNewsListener mListener;
    public IDPAdListener mAdListener;
    public boolean mIsOutside;
    public boolean mAllowDetailShowLock;
    public int mOffscreenPageLimit;
    public int mPadding;
    public float mReportTopPadding;
    public String mNewsListAdCodeId;
    public String mNewsDrawAdCodeId;
    public String mNewsDrawNativeAdCodeId;

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        mAllowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        mListener = listener;
        return this;
    }
}
