package com.vimedia.ad.common;

// Stand-in for the VIMedia ad SDK's ADManager: no ad network is behind it, so no position loads
// (loadAD answers -1, "no such position"), nothing is ever ready, and the callbacks are only kept.
public class ADManager {
    private static final ADManager INSTANCE = new ADManager();

    private oO0OOo0 paramCallback;
    private boolean iconDialog;

    public static ADManager getInstance() {
        return INSTANCE;
    }

    public int loadAD(String positionName) {
        return -1;
    }

    public int loadAD(String positionName, int priority, int weight) {
        return -1;
    }

    public boolean isADReady(String positionName) {
        return false;
    }

    public ADParam getReadyParam(String positionName) {
        return null;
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
