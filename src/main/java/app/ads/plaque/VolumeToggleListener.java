/*
 * On each click, flips the shared static sound flag, then sets the volume icon and the media
 * view's voice to match the new value. controller.volumeIcon and controller.nativeData must be
 * set, and the ad must have a media view, or the click throws after the flag has already changed.
 */
package app.ads.plaque;

import android.view.View;

import cn.siandroidlu.gdctsoptic.yj.R;

public class VolumeToggleListener implements View.OnClickListener {

    public final InterstitialVideoController controller;

    public VolumeToggleListener(InterstitialVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        InterstitialVideoController.isSoundOn = !InterstitialVideoController.isSoundOn;
        if (InterstitialVideoController.isSoundOn) {
            controller.volumeIcon.setImageResource(R.drawable.vigame_volume_on);
            controller.nativeData.getMediaView().setVoiceOpen(true);
        } else {
            controller.volumeIcon.setImageResource(R.drawable.vigame_volume_off);
            controller.nativeData.getMediaView().setVoiceOpen(false);
        }
    }
}
