/*
 * Holds the views, ad data and playback state for one video interstitial, with a screen-state
 * receiver that keeps playback in step with the device screen. When the screen turns off, the
 * receiver pauses the video and stops the countdown. On unlock, or on the "action_restart" action,
 * it resumes both, but only if the video is showing. The views are public fields that other code
 * sets, and VolumeToggleListener reads them.
 */
package app.ads.plaque;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qapp.appunion.sdk.newapi.IJKVideoView;
import com.qapp.appunion.sdk.newapi.NativeData;
import com.qapp.appunion.sdk.newapi.VigameCountDownView;

public class InterstitialVideoController {
    public Context context;
    public String placementId;

    public FrameLayout closeContainer;
    public ImageView closeIcon;
    public VigameCountDownView countDownView;
    public FrameLayout mediaContainer;
    public IJKVideoView videoView;
    public TextView titleTextView;
    public TextView ctaTextView;
    public TextView skipTextView;


    public ImageView logoView;
    public ImageView volumeIcon;
    public ImageView coverView;


    public NativeData nativeData;
    public ScreenStateReceiver screenReceiver;


    public boolean isReady;


    /**
     * Static, so one sound setting is shared by every controller in the process;
     * VolumeToggleListener flips it, and the choice carries over to later interstitials.
     */
    public static boolean isSoundOn = true;

    public String logTag = "InterstitialVideo";


    public InterstitialVideoController(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public InterstitialVideoController() {
    }


    /**
     * Inner rather than static so it can reach the enclosing controller's videoView and
     * countDownView; it acts only once registered for the screen actions it checks.
     */
    public class ScreenStateReceiver extends BroadcastReceiver {

        /**
         * Keeps the most recently received action after onReceive returns.
         */
        public String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                Log.e(logTag, "--开屏--");
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                Log.e(logTag, "--锁屏--");
                // The countdown is stopped only inside this check, so with no video view a running
                // countdown is left alone.
                if (videoView != null) {
                    videoView.pause();
                    if (countDownView != null) {
                        countDownView.stop();
                    }
                }
            } else if (Intent.ACTION_USER_PRESENT.equals(action) || "action_restart".equals(action)) {
                Log.e(logTag, "--解锁--");
                // Skips resuming when the video is not shown, so an unlock does not start playback
                // that was never on screen.
                if (videoView != null && videoView.isShow()) {
                    videoView.start();
                    if (countDownView != null) {
                        // Restarting the countdown from the video's current progress keeps the two
                        // aligned after the pause.
                        countDownView.start(videoView.getCurrentProgress());
                    }
                }
            }
        }
    }


    public interface VideoCallback {
    }

    public interface VideoHost {
    }
}
