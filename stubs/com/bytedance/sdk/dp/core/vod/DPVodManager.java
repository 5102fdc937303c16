package com.bytedance.sdk.dp.core.vod;

// Stand-in for the DP SDK's video-on-demand manager: only its config type is used.
public class DPVodManager {
    public interface ooO0OO {
    }
}
