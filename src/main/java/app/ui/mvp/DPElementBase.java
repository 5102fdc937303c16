/*
 * Default implementation of the imported element interface. refresh and showInnerPush do nothing,
 * and each getter returns null or zero, so a subclass overrides only the members it needs and
 * callers see null or zero for the rest.
 */
package app.ui.mvp;

import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPNativeData;

import java.util.List;

public abstract class DPElementBase implements IDPElement {

    @Override
    public void refresh() {

    }

    @Override
    public void showInnerPush() {

    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public long getPublishTime() {
        return 0;
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public int getCommentCount() {
        return 0;
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        return null;
    }

}
