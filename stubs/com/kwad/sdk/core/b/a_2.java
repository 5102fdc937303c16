package com.kwad.sdk.core.b;

import android.util.Log;

// Stand-in for the KuaiShou ad SDK's logger: writes to the Android log.
public class a_2 {
    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
