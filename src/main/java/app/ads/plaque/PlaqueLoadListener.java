/*
 * Turns loaded native ad data into a plaque view stored in the shared PlaqueViewHolder. It
 * inflates the layout, binds the icon, title, description, logo and optional media view, and
 * downloads the large picture. Success is reported only from that picture's callback, and every
 * error goes to onError. The callback must be an InterstitialAdCallback, because each report casts
 * to it.
 */
package app.ads.plaque;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.qapp.appunion.sdk.newapi.NativeData;

import java.util.List;

import adsdk.adapter.plaque.InterstitialAdCallback;
import adsdk.union.api.base.ImageLoader;
import adsdk.union.api.base.ad.AdListeners;

public class PlaqueLoadListener implements AdListeners.DataListener {

    public final PlaqueViewHolder viewHolder;
    public final PlaqueViewHolder.PlaqueSink callback;

    public PlaqueLoadListener(PlaqueViewHolder viewHolder, PlaqueViewHolder.PlaqueSink callback) {
        this.viewHolder = viewHolder;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(List<NativeData> dataList) {
        // Only the first item is used; a null or empty list, or a null first entry, reports an
        // error and leaves the holder unchanged.
        if (dataList == null || dataList.size() <= 0 || dataList.get(0) == null) {
            ((InterstitialAdCallback) callback).onError("Interstitial return empty");
            return;
        }


        viewHolder.nativeData = dataList.get(0);
        // Any render type other than "plaque" reports an error, but by then nativeData has already
        // been stored in the holder.
        if (viewHolder.nativeData.getRenderType().equals("plaque")) {
            // Inflated with no parent, so the root is not attached anywhere; it is kept in
            // rootView for whoever displays the plaque.
            viewHolder.rootView = (RelativeLayout) LayoutInflater.from(viewHolder.context).inflate(R.layout.qmi, null);
            RelativeLayout rlPlaqueContainer = viewHolder.rootView.findViewById(com.qq.e.R.id.rl_plaque_container);
            LinearLayout plaqueHead = viewHolder.rootView.findViewById(com.qq.e.R.id.plaque_linear_head);


            viewHolder.iconView = viewHolder.rootView.findViewById(com.qq.e.R.id.img_icon);
            viewHolder.titleView = viewHolder.rootView.findViewById(com.qq.e.R.id.tv_tittle);
            viewHolder.descView = viewHolder.rootView.findViewById(com.qq.e.R.id.tv_desc);
            viewHolder.mediaContainer = viewHolder.rootView.findViewById(com.qq.e.R.id.media_container);
            viewHolder.bigImageView = viewHolder.rootView.findViewById(com.qq.e.R.id.img_big);
            viewHolder.logoView = viewHolder.rootView.findViewById(com.kwad.sdk.R.id.img_logo);
            viewHolder.closeView = viewHolder.rootView.findViewById(com.qq.e.R.id.img_close);

            // A missing icon URL or a failed load hides the icon view, while a successful load
            // that returns a null bitmap leaves the view as inflated.
            if (viewHolder.nativeData.getIconUrl() != null) {
                ImageLoader imageLoader1 = new ImageLoader(viewHolder.context);
                imageLoader1.load(viewHolder.nativeData.getIconUrl(), new ImageLoader.Callback() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        if (bitmap != null)
                            viewHolder.iconView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onFailed() {
                        viewHolder.iconView.setVisibility(View.GONE);
                    }
                });
            } else {
                viewHolder.iconView.setVisibility(View.GONE);
            }

            // The large picture decides the load outcome. A non-null bitmap is shown, kept in
            // pictureBitmap, and followed by onDataLoaded and then setStatusLoadSuccess. A null
            // bitmap, a failed download or a missing first URL all report an error instead.
            if (viewHolder.nativeData.getImgList() != null && viewHolder.nativeData.getImgList().size() > 0 && viewHolder.nativeData.getImgList().get(0) != null) {
                ImageLoader imageLoader = new ImageLoader(viewHolder.context);
                imageLoader.load(viewHolder.nativeData.getImgList().get(0), new ImageLoader.Callback() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        if (bitmap != null) {
                            viewHolder.bigImageView.setImageBitmap(bitmap);
                            viewHolder.pictureBitmap = bitmap;
                            InterstitialAdCallback adCallback = (InterstitialAdCallback) callback;
                            Log.i("VigameNewAgent", "Plaque load success");
                            adCallback.adParam.onDataLoaded();
                            adCallback.adParam.setStatusLoadSuccess();
                        } else {
                            ((InterstitialAdCallback) callback).onError("Get picture failed");
                        }
                    }

                    @Override
                    public void onFailed() {
                        ((InterstitialAdCallback) callback).onError("Get picture failed");
                    }
                });
            } else {
                ((InterstitialAdCallback) callback).onError("Picture url is null");
            }


            // TextUtils.isEmpty treats null and "" alike, so either hides the view instead of
            // showing blank text; the same applies to the description.
            if (!TextUtils.isEmpty(viewHolder.nativeData.getTittle())) {
                viewHolder.titleView.setText(viewHolder.nativeData.getTittle());
            } else {
                viewHolder.titleView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(viewHolder.nativeData.getDesc())) {
                viewHolder.descView.setText(viewHolder.nativeData.getDesc());
            } else {
                viewHolder.descView.setVisibility(View.GONE);
            }

            viewHolder.logoView.setImageBitmap(viewHolder.nativeData.getLogo());

            // The media view is added only when the ad supplies one; VolumeToggleListener relies
            // on getMediaView for sound control.
            if (viewHolder.nativeData.getMediaView() != null) {
                viewHolder.mediaContainer.addView(viewHolder.nativeData.getMediaView());
            }

        } else {
            ((InterstitialAdCallback) callback).onError("PlacementId is not plaque type");
        }
    }


    /**
     * The SDK's error text is passed through unchanged.
     */
    @Override
    public void onAdLoadFailed(String error) {
        ((InterstitialAdCallback) callback).onError(error);
    }

}
