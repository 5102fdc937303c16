package app.sdk.ad.api.listener;

import com.vimedia.ad.common.ADError;
import com.vimedia.ad.common.ADParam;

// Stand-in for the VIMedia ad SDK's listener of an opened ad: shown, failed to show, clicked,
// rewarded, closed.
public interface AdStatusCallback {
    void onShowSuccess(ADParam param);

    void onShowFailed(ADParam param, ADError error);

    void onClick(ADParam param);

    void onReward(ADParam param);

    void onClose(ADParam param);
}
