package com.bytedance.sdk.dp.proguard.bg;

import android.content.Context;

// Stand-in for the DP SDK's internal image loader (with(context).load(url)). It has no loader
// behind it: load gives no request (null), typed as whatever request class the caller expects.
public class s_2 {
    private static s_2 instance;

    public static synchronized s_2 oO0OOo0(Context context) {
        if (instance == null) {
            instance = new s_2();
        }
        return instance;
    }

    public <T> T ooO0OO(String url) {
        return null;
    }
}
