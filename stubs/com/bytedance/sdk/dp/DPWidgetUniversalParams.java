package com.bytedance.sdk.dp;

// Stand-in for the DP SDK's universal (draw card) widget parameters.
public class DPWidgetUniversalParams {
    public String mScene = "";
    public IDPNewsListener mListener;
    public IDPAdListener mAdListener;
    public DPArticleLevel mArticleLevel = DPArticleLevel.DEFAULT;
    public String mComponentPosition = "";
}
