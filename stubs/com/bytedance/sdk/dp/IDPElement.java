package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;

// Stand-in for the DP SDK's element (a view-less or view widget) interface.
public interface IDPElement {
    void refresh();

    void showInnerPush();

    String getTitle();

    long getPublishTime();

    String getUserName();

    int getCommentCount();

    List<IDPNativeData> getApiDatas();

    View getView();

    void reportShow();

    void destroy();
}
