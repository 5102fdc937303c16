package com.bytedance.sdk.dp;

// Stand-in for the DP SDK's luck-scene names.
public class DPLuck {
    public static final String SCENE_NEWS_FEED_TABS = "news_feed_tabs";
}
