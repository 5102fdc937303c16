package com.bytedance.sdk.dp.act;

import android.app.Activity;

// Stand-in for the DP SDK's news detail page. There is no content behind it, so opening a detail
// does nothing.
public class DPNewsDetailActivity extends Activity {
    public static void oOOooOoo(Object newsInfo) {
    }
}
