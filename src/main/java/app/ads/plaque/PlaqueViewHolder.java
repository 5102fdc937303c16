/*
 * Holds the shared state of one plaque ad. PlaqueLoadListener fills in the ad data, inflated views
 * and downloaded picture, and PlaqueCloseListener cancels its dialog, so these public fields must
 * be set before the listeners that read them run.
 */
package app.ads.plaque;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qapp.appunion.sdk.newapi.NativeData;

public class PlaqueViewHolder {
    public Context context;
    public String placementId;

    public NativeData nativeData;
    public RelativeLayout rootView;

    public ImageView iconView;
    public TextView titleView;
    public TextView descView;
    public FrameLayout mediaContainer;
    public ImageView logoView;
    public Dialog dialog;
    public ImageView bigImageView;
    public ImageView closeView;
    public Bitmap pictureBitmap;


    public int state;


    public PlaqueViewHolder(Context activity, String placementId) {
        this.context = activity;
        this.placementId = placementId;
    }

    public PlaqueViewHolder() {

    }


    /**
     * The listeners cast objects of these types to InterstitialAdCallback and
     * InterstitialAdEvents, so any implementation passed to them must also be one of those
     * classes.
     */
    public interface PlaqueSink {
    }

    public interface PlaqueHost {
    }
}
