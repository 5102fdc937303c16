package com.qapp.appunion.sdk.newapi;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

// Stand-in for the QApp union SDK's native ad data. The stand-in loads no ad, so an instance holds
// nothing: empty texts and no images, media view or listeners.
public class NativeData {
    public String getTittle() {
        return "";
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    public String getApkUrl() {
        return null;
    }

    public List<String> getImgList() {
        return Collections.emptyList();
    }

    public Bitmap getLogo() {
        return null;
    }

    public MediaView getMediaView() {
        return null;
    }

    public int getType() {
        return 0;
    }

    public String getRenderType() {
        return "";
    }

    public void registerView(ViewGroup container, Object interactionListener) {
    }

    public void setVideoListener(Object videoListener) {
    }

    public void setDownLoadListener(Object downloadListener) {
    }

    public void destroyAd(boolean force) {
    }
}
