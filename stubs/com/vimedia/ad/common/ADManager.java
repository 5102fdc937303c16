package com.vimedia.ad.common;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.sdk.ad.api.listener.AdListener;
import app.sdk.ad.api.listener.AdStatusCallback;
import app.strategy.ad.manager.StrategyManager;

import com.vimedia.core.kinetic.config.ADConfig;

import java.util.HashMap;

import platform.sdk.core.config.loader.ADConfigLoader;

// Stand-in for the VIMedia ad SDK's ADManager. No ad network is behind it. A position that the SDK's
// ad config (ADConfigLoader) does not name does not load: loadAD answers -1, "no such position". A
// named position "loads" at once: its ADParam becomes ready, and the ad-param callback and the load
// listener of its strategy (StrategyManager) hear of it after loadAD returns. Opening a ready ad
// plays nothing: a native ad shows a plain placeholder view in the container it is given; any other
// ad reports itself shown and closed, and a video ("video", "fullvideo") also reports its reward.
public class ADManager {
    private static final ADManager INSTANCE = new ADManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final HashMap<String, ADParam> readyParams = new HashMap<>();
    private oO0OOo0 paramCallback;
    private boolean iconDialog;
    private int sessionId;

    public static ADManager getInstance() {
        return INSTANCE;
    }

    public int loadAD(String positionName) {
        ADConfig.ADPosition position = ADConfigLoader.instance().findPosition(positionName);
        if (position == null) {
            return -1;
        }
        int id = ++sessionId;
        ADParam param = new ADParam(String.valueOf(id), position.type, positionName, position.oo0oo0oo);
        mainHandler.post(() -> {
            param.setStatusLoadSuccess();
            readyParams.put(positionName, param);
            AdListener listener = StrategyManager.getInstance().callbackMap.get(param.getStrategyName());
            if (paramCallback != null) {
                paramCallback.oo0oo0oo(param);
                paramCallback.ooO0OO(param, ADParam.ADItemStaus_LoadSuccess);
            }
            if (listener != null) {
                listener.onLoadResult(param, null);
                listener.onShowAd(param);
                listener.onLoadFinished();
            }
            if (paramCallback != null) {
                paramCallback.oo00o00O(param, ADDefine.ADResult.SUCCESS, null);
            }
        });
        return id;
    }

    public int loadAD(String positionName, int priority, int weight) {
        return loadAD(positionName);
    }

    public boolean isADReady(String positionName) {
        return readyParams.containsKey(positionName);
    }

    public ADParam getReadyParam(String positionName) {
        return readyParams.get(positionName);
    }

    public void openAD(ADParam param, ViewGroup container, AdStatusCallback listener) {
        readyParams.remove(param.getPositionName());
        param.openSuccess();
        if (paramCallback != null) {
            paramCallback.ooO0OO(param, ADParam.ADItemStaus_Opened);
            paramCallback.oO0OOo0(param);
        }
        boolean nativeAd = "msg".equals(param.getType()) || "banner".equals(param.getType());
        if (nativeAd && container != null) {
            container.addView(new View(container.getContext()),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        listener.onShowSuccess(param);
        if (nativeAd) {
            return;
        }
        mainHandler.post(() -> {
            if ("video".equals(param.getType()) || "fullvideo".equals(param.getType())) {
                listener.onReward(param);
            }
            param.setStatusClosed();
            if (paramCallback != null) {
                paramCallback.ooO0OO(param, ADParam.ADItemStaus_Closed);
            }
            listener.onClose(param);
        });
    }

    public void setADParamCallback(oO0OOo0 callback) {
        paramCallback = callback;
    }

    public void setIconDialog(boolean showing) {
        iconDialog = showing;
    }

    // The ad-param callback: status change, request, result, open.
    public interface oO0OOo0 {
        void ooO0OO(ADParam param, int status);

        void oo0oo0oo(ADParam param);

        void oo00o00O(ADParam param, ADDefine.ADResult result, ADError error);

        void oO0OOo0(ADParam param);
    }
}
