/*
 * Holds one native icon ad as a FrameLayout container that, once shown, carries a bitmap inset by
 * 4dp and is registered with the ad's NativeData. showIcon needs context, container and nativeData
 * already set, and casts the callback to NativeAdWrapper. When the container leaves the window,
 * the ad is destroyed and adId and container are cleared, after which showIcon has no container to
 * fill.
 */
package app.union.nativead.icon;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qapp.appunion.sdk.newapi.NativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.agent.wrapper.NativeAdWrapper;
import app.union.sdk.core.DisplayUtils;

public class NativeIconAd {
    public Context context;
    public String adId;
    public NativeData nativeData;
    public List<NativeData> nativeDataList;
    public FrameLayout container;
    public View coverView;
    public AdSession2 callback;
    public boolean loading;
    public List<NativeData> likeDataList = new ArrayList<>();

    public NativeIconAd(Context context, String adId) {
        this.context = context;
        this.adId = adId;
        // The anonymous subclass ties the ad's cleanup to the container's own view lifecycle.
        container = new FrameLayout(this.context) {
            @Override
            public void onDetachedFromWindow() {
                super.onDetachedFromWindow();
                if (nativeData != null) {
                    nativeData.destroyAd(false);
                }
                // The outer instance's fields are cleared, not the view's, so the whole ad object
                // is spent after detach.
                NativeIconAd.this.adId = null;
                if (container != null) {
                    container.removeAllViews();
                }
                container = null;
            }

            @Override
            public void onAttachedToWindow() {
                super.onAttachedToWindow();
            }
        };
    }

    public static void showIcon(NativeIconAd nativeIconAd, Bitmap bitmap, AdSession2 callback) {
        ImageView iconImgView = new ImageView(nativeIconAd.context);
        iconImgView.setScaleType(ImageView.ScaleType.FIT_XY);
        iconImgView.setImageBitmap(bitmap);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Each side gets a 4dp inset, converted to pixels for the current display density.
        lp.topMargin = DisplayUtils.dip2px(nativeIconAd.context, 4.0F);
        lp.bottomMargin = DisplayUtils.dip2px(nativeIconAd.context, 4.0F);
        lp.leftMargin = DisplayUtils.dip2px(nativeIconAd.context, 4.0F);
        lp.rightMargin = DisplayUtils.dip2px(nativeIconAd.context, 4.0F);
        // Any earlier icon is dropped so the container holds only this image.
        nativeIconAd.container.removeAllViews();
        if (iconImgView.getParent() != null) {
            ((ViewGroup) iconImgView.getParent()).removeView(iconImgView);
        }
        nativeIconAd.container.addView(iconImgView, lp);
        ((NativeAdWrapper) callback).bindContainer(nativeIconAd.container);
        // Registration comes last so the listener sees the filled container, already bound to the
        // wrapper.
        nativeIconAd.nativeData.registerView(nativeIconAd.container, new NativeInteractionListener(nativeIconAd, callback));
    }

    /**
     * Operations a caller uses to check, load, open and close an icon ad by id and position.
     */
    public interface IconAdController {
        boolean isAdReady();

        void loadAd(String adId, Map<String, String> params);

        void openAd(String position);

        void closeAd();
    }

    // Implemented by NativeAdWrapper; receivers cast to it.
    public interface AdSession2 {
    }
}
