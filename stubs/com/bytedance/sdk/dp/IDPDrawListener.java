package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

// Stand-in for the DP SDK's draw (video card) listener: every callback does nothing unless overridden.
public abstract class IDPDrawListener {
    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDPClick(Map<String, Object> map) {
    }
}
