/*
 * Receives the related native ads for an icon ad and copies them into likeDataList, which the
 * mini-video dialog later shows. A null or empty list leaves the earlier contents in place; a load
 * error clears the loading flag and logs the message.
 */
package app.union.nativead.icon;

import android.util.Log;

import com.qapp.appunion.sdk.newapi.NativeData;

import java.util.List;

import app.union.sdk.core.nativead.AdListeners;
import app.util.text.TextLogHelper;

public class NativeLoadListener implements AdListeners.LoadListener {

    public final NativeIconAd adIcon;

    public NativeLoadListener(NativeIconAd nativeIconAd) {
        adIcon = nativeIconAd;
    }

    @Override
    public void onLoaded(List<NativeData> nativeList) {
        if (nativeList != null && nativeList.size() > 0) {
            // likeDataList must already exist; it is refilled in place rather than replaced.
            this.adIcon.likeDataList.clear();
            this.adIcon.likeDataList.addAll(nativeList);
            Log.e("IconAd", "likeDataList->" + this.adIcon.likeDataList.size());
        }
    }

    @Override
    public void onError(String errorMsg) {
        adIcon.loading = false;
        TextLogHelper.logErrorConcat("errorMsg->",errorMsg,"VigameNativeAd");
    }
}
