package adsdk.union.api.base.ad;

import com.qapp.appunion.sdk.newapi.NativeData;

import java.util.List;

// Stand-in for the VIMedia union SDK's ad listener interfaces: the callbacks the app implements.
// The stand-in SDK loads no ad, so they are never called with data.
public final class AdListeners {
    private AdListeners() {
    }

    public interface DataListener {
        void onAdLoaded(List<NativeData> dataList);

        void onAdLoadFailed(String error);
    }

    public interface InteractionListener {
        void onClick();

        void onShow();
    }
}
