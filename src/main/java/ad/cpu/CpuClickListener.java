package ad.cpu;

import android.view.View;

import app.viewstate.LifecycleCallbacks;
import app.main.feed.component.ad.news.cpu.AdStatusCallback.NewsItemBinder;
import app.text.codec.Base64Codec;

import app.web2.WebPageActivity;

import common.lang.checks.Preconditions;

public final class CpuClickListener implements View.OnClickListener {
    public final NewsItemBinder binder;
    /**
     * 广告条目的点击事件监听类
     * @param binder 被点击的广告条目
     */
    public CpuClickListener(NewsItemBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(View view) {
        NewsItemBinder binder = this.binder;
        Preconditions.checkNotNull(binder, Base64Codec.decodeBase64Decrypt(new byte[]{}, 30));
        // 打开网页
        WebPageActivity.Companion.startActivity(binder.context,
                binder.record.name == null ? "" : binder.record.name,
                binder.record.location == null ? "" : binder.record.location,
                new PrivacyConsentCallback(this.binder)
        );

        LifecycleCallbacks callbacks = binder.liveData.getValue();
        if (callbacks != null) {
            callbacks.onHide(binder.context, binder.record);
        }
    }
}
