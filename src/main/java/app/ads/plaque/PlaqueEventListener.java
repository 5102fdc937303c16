/*
 * Passes the ad SDK's click and show events to the host's ad parameters and logs each one; host
 * must be an InterstitialAdEvents, because both callbacks cast to it.
 */
package app.ads.plaque;

import android.util.Log;

import adsdk.adapter.plaque.InterstitialAdEvents;
import adsdk.union.api.base.ad.AdListeners;

public class PlaqueEventListener implements AdListeners.InteractionListener {

    public final PlaqueViewHolder.PlaqueHost host;

    public PlaqueEventListener(PlaqueViewHolder.PlaqueHost host) {
        this.host = host;
    }

    @Override
    public void onClick() {
        ((InterstitialAdEvents) host).adParam.onClicked();
        Log.i("VigameNewAgent", "Plaque onAdClicked");
    }

    @Override
    public void onShow() {
        ((InterstitialAdEvents) host).adParam.onADShow();
        Log.i("VigameNewAgent", "Plaque onAdShow");
    }
}
