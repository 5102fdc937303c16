package com.baidu.mobads.sdk.api;

import android.app.Activity;

// Stand-in for the Baidu Mobads landing-page activity: only its lock-screen switch is used, and it
// is only kept.
public class AppActivity extends Activity {
    private static boolean showWhenLocked;

    public static void canLpShowWhenLocked(boolean show) {
        showWhenLocked = show;
    }
}
