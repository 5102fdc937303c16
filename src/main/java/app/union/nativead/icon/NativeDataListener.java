/*
 * Takes the native ad data loaded for an icon ad and renders its first item into the
 * NativeIconAd's container. A miniVideo item waits for its video callbacks before it is added and
 * registered. Any other item downloads its icon image and passes the bitmap to
 * NativeIconAd.showIcon. A video that fails to load falls back to that same icon path when an icon
 * URL exists. Every failure here reports through onError on the session, cast to NativeAdWrapper.
 * Results are stored by writing directly into the icon ad's public fields: nativeDataList,
 * nativeData, coverView and the container's children.
 */
package app.union.nativead.icon;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qapp.appunion.sdk.newapi.NativeData;

import java.util.List;

import app.agent.wrapper.NativeAdWrapper;
import app.union.sdk.core.DisplayUtils;
import app.union.sdk.core.ImageLoader;
import app.union.sdk.core.nativead.AdListeners;
import app.util.text.TextLogHelper;

/**
 * Holds the icon ad to fill and the session that receives errors; both are fixed when the listener
 * is built.
 */
public class NativeDataListener implements AdListeners.DataListener {

    public final NativeIconAd.AdSession2 listener;
    public final NativeIconAd adIcon;

    public NativeDataListener(NativeIconAd nativeIconAd, NativeIconAd.AdSession2 listener) {
        adIcon = nativeIconAd;
        this.listener = listener;
    }

    @Override
    public void onNativeDataLoaded(List<NativeData> nativeDataList) {
        // The list must be non-null and non-empty, and its first element non-null; otherwise
        // nothing is rendered and an error is reported.
        if (nativeDataList != null && nativeDataList.size() > 0 && (nativeDataList.get(0) != null)) {
            // The whole list is kept on the icon ad even though only its first item is rendered.
            this.adIcon.nativeDataList = nativeDataList;
            this.adIcon.nativeData = nativeDataList.get(0); //icon只取其第一个
            Log.e("IconAd", TextLogHelper.newBuilder("nativeDataList->").append(this.adIcon.nativeDataList.size()).toString());
            // For a miniVideo item, nothing is added to the container yet; the media view is
            // added, bound and registered only in onVideoReady.
            if (adIcon.nativeData.getRenderType().equals("miniVideo")) {
                adIcon.nativeData.setVideoListener(new AdListeners.VideoListener() {
                    @Override
                    public void onVideoError(String errorMsg) {
                        // When the video fails, a non-null icon URL lets the ad fall back to a
                        // static icon through the same download and showIcon path used by
                        // non-video items; without one, the video's own error message is passed
                        // on.
                        if (adIcon.nativeData.getIconUrl() != null) {
                            ImageLoader imageLoader = new ImageLoader(adIcon.context);
                            imageLoader.load(adIcon.nativeData.getIconUrl(), new ImageLoader.Callback() {
                                @Override
                                public void onFailed() {
                                    ((NativeAdWrapper) listener).onError("Icon download failed");
                                }

                                @Override
                                public void onLoaded(Bitmap bitmap) {
                                    // A null bitmap is treated the same as a failed download.
                                    if (bitmap != null) {
                                        NativeIconAd.showIcon(adIcon, bitmap, listener);
                                    } else {
                                        ((NativeAdWrapper) listener).onError("Icon download failed");
                                    }
                                }
                            });
                        } else {
                            ((NativeAdWrapper) listener).onError(errorMsg);
                        }
                    }

                    @Override
                    public void onVideoReady() {
                        // The cover is added before the media view, so FrameLayout draws it
                        // underneath. It fills the container by default, so once it becomes
                        // visible it shows as white in the 2dp gap left around the media view.
                        adIcon.coverView = new View(adIcon.context);
                        adIcon.coverView.setVisibility(View.GONE);
                        adIcon.coverView.setBackgroundColor(Color.parseColor("#ffffff"));
                        adIcon.container.addView(adIcon.coverView);
                        //icon的情况
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        lp.topMargin = DisplayUtils.dip2px(adIcon.context, 2.0F);
                        lp.bottomMargin = DisplayUtils.dip2px(adIcon.context, 2.0F);
                        lp.leftMargin = DisplayUtils.dip2px(adIcon.context, 2.0F);
                        lp.rightMargin = DisplayUtils.dip2px(adIcon.context, 2.0F);
                        // A view can have only one parent, and addView throws if the media view is
                        // still attached elsewhere, so it is detached first.
                        if (adIcon.nativeData.getMediaView().getParent() != null) {
                            ((ViewGroup) adIcon.nativeData.getMediaView().getParent()).removeView(adIcon.nativeData.getMediaView());
                        }
                        adIcon.container.addView(adIcon.nativeData.getMediaView(), lp);
                        ((NativeAdWrapper) adIcon.callback).bindContainer(adIcon.container);
                        // The container is registered with a NativeInteractionListener built on
                        // the same icon ad and callback, so show and click events for this ad
                        // reach that listener.
                        adIcon.nativeData.registerView(adIcon.container, new NativeInteractionListener(adIcon, adIcon.callback));
                    }

                    @Override
                    public void onVideoPlayStart() {
                        // The visibility change is posted to the container's queue so it runs on
                        // the UI thread. The null check covers a video that starts before
                        // onVideoReady has created the cover.
                        adIcon.container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (adIcon.coverView != null) {
                                    adIcon.coverView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }

                    // Pause, end and playback errors need no action for the icon.
                    @Override
                    public void onVideoPause() {

                    }

                    @Override
                    public void onVideoEnd() {

                    }

                    @Override
                    public void onVideoPlayError(String errorMsg) {

                    }
                });
            } else {
                // A null URL is reported at once; an empty string still goes to the loader.
                if (adIcon.nativeData.getIconUrl() != null) {
                    ImageLoader imageLoader = new ImageLoader(adIcon.context);
                    imageLoader.load(adIcon.nativeData.getIconUrl(), new ImageLoader.Callback() {
                        @Override
                        public void onFailed() {
                            ((NativeAdWrapper) listener).onError("Icon download failed");
                        }

                        @Override
                        public void onLoaded(Bitmap bitmap) {
                            if (bitmap != null) {
                                NativeIconAd.showIcon(adIcon, bitmap, listener);
                            } else {
                                ((NativeAdWrapper) listener).onError("Icon download failed");
                            }
                        }
                    });
                } else {
                    ((NativeAdWrapper) listener).onError("Icon url is null");
                }
            }
        } else {
            ((NativeAdWrapper) listener).onError("Interstitial return empty");
        }
    }

    /**
     * Request errors are forwarded unchanged to the session.
     */
    @Override
    public void onError(String errorMsg) {
        ((NativeAdWrapper) listener).onError(errorMsg);
    }
}
