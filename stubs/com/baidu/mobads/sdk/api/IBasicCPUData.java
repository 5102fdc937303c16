package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

// Stand-in for the Baidu Mobads content item and its status callback. The stand-in manager never
// delivers an item.
public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getDesc();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getBaiduLogoUrl();

    String getBrandName();

    boolean isNeedDownloadApp();

    void onImpression(View view);

    void handleClick(View view);

    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews,
                                    CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onAdStatusChanged(String event, int data);

        void onNotifyPerformance(String type);

        void onAdDownloadWindowShow();

        void onPermissionShow();

        void onPermissionClose();

        void onPrivacyClick();

        void onPrivacyLpClose();
    }
}
