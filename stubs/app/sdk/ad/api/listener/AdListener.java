package app.sdk.ad.api.listener;

import com.vimedia.ad.common.ADError;
import com.vimedia.ad.common.ADParam;

// Stand-in for the VIMedia ad SDK's load listener of one ad strategy: the result of a load, the ad
// that became ready, and the end of the load.
public interface AdListener {
    void onLoadResult(ADParam param, ADError error);

    void onShowAd(ADParam param);

    void onLoadFinished();
}
