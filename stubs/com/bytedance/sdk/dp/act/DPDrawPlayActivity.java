package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPNewsListener;

import java.util.Map;

// Stand-in for the DP SDK's draw-video player page. There is no player or content behind it: the
// launch values are only kept, and the page closes as soon as it opens.
public class DPDrawPlayActivity extends Activity {
    public static Object oo00O00;
    public static String ooOOoO;
    public static String oOoOO0O;
    public static String ooOOo000;
    public static int oo00O0OO;
    public static IDPNewsListener oo0ooooO;
    public static IDPAdListener ooO0OO0;

    public static void O00000(Object item, String adCodeId, String nativeAdCodeId, String scene,
                              IDPNewsListener listener, IDPAdListener adListener, float topPadding,
                              Map<String, Object> extra) {
        oo00O00 = item;
        ooOOo000 = scene;
        oo0ooooO = listener;
        ooO0OO0 = adListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
