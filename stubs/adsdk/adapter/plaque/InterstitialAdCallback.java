package adsdk.adapter.plaque;

import android.util.Log;

import com.vimedia.ad.common.ADParam;

// Stand-in for the VIMedia ad SDK's plaque (interstitial) adapter load callback: it carries the
// ADParam that a successful load is reported to; an error is only logged, as no ad is ever loaded.
public class InterstitialAdCallback {
    public ADParam adParam;

    public void onError(String error) {
        Log.i("VigameNewAgent", "Plaque load failed: " + error);
    }
}
