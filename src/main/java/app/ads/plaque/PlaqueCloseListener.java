/*
 * Closes a shown plaque ad on click: it cancels the holder's dialog, then marks the ad as closed
 * through the host, which must be an InterstitialAdEvents or the cast throws.
 */
package app.ads.plaque;

import android.util.Log;
import android.view.View;

import adsdk.adapter.plaque.InterstitialAdEvents;

public class PlaqueCloseListener implements View.OnClickListener {

    public final PlaqueViewHolder holder;
    public final PlaqueViewHolder.PlaqueHost host;

    public PlaqueCloseListener(PlaqueViewHolder holder, PlaqueViewHolder.PlaqueHost host) {
        this.holder = holder;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // holder.dialog must already be set; a null dialog throws before either status call runs.
        holder.dialog.cancel();
        ((InterstitialAdEvents) host).adParam.openSuccess();
        ((InterstitialAdEvents) host).adParam.setStatusClosed();
        Log.i("VigameNewAgent", "Plaque onAdClose");
    }
}
