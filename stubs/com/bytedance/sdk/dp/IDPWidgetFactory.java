package com.bytedance.sdk.dp;

// Stand-in for the DP SDK's widget factory, with its element and live-entrance callbacks.
public interface IDPWidgetFactory {
    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    interface Callback {
        void onError(int code, String msg);

        void onSuccess(IDPElement element);
    }

    interface ILiveEntranceCallback {
    }
}
