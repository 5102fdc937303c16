package adsdk.adapter.plaque;

import com.vimedia.ad.common.ADParam;

// Stand-in for the VIMedia ad SDK's plaque (interstitial) adapter event host: it only carries the
// ADParam that the app's listeners report show, click, open and close to. The stand-in SDK loads
// no ad, so nothing hands one of these to the app.
public class InterstitialAdEvents {
    public ADParam adParam;
}
