/*
 * Triggers a fresh config fetch on its TrackManager whenever the channel lookup returns a real
 * channel id, ignoring empty results and the notMatch placeholder.
 */
package app.track;

import android.text.TextUtils;
import android.util.Log;

import app.sdk.core.data.channel.App;

public class ChannelResultListener implements App.AnimationEvent {
    public final TrackManager manager;

    public ChannelResultListener(TrackManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(String channelId, String mediaId) {
        Log.i("track-manager", " addAlwaysChResultListener  onResult , channel1 = " + channelId);
        if (!TextUtils.isEmpty(channelId) && !TextUtils.equals(channelId, "notMatch")) {
            manager.fetchCfg();
        }
    }
}
