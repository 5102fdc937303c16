/*
 * Opens a web page for a clicked entry and then notifies the entry's lifecycle callbacks. The
 * click passes the entry's name and location to WebPageActivity, together with a
 * PrivacyConsentCallback for the same binder that handles the page's later result. onHide is
 * called as soon as the launch call returns.
 */
package ad.cpu;

import android.view.View;

import app.viewstate.LifecycleCallbacks;
import ad.cpu.NewsRemoteSource.CpuDataBinder;
import app.text.codec.Base64Codec;

import app.web2.WebPageActivity;

import common.lang.checks.Preconditions;

public final class CpuClickListener implements View.OnClickListener {
    public final CpuDataBinder binder;
    /**
     * 广告条目的点击事件监听类
     * @param binder 被点击的广告条目
     */
    public CpuClickListener(CpuDataBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(View view) {
        CpuDataBinder binder = this.binder;
        // Stops before any navigation if the binder is missing.
        Preconditions.checkNotNull(binder, Base64Codec.decodeBase64Decrypt(new byte[]{}, 30));
        // 打开网页
        WebPageActivity.Companion.startActivity(binder.context,
                binder.cpuData.getName() == null ? "" : binder.cpuData.getName(),
                binder.cpuData.getLocation() == null ? "" : binder.cpuData.getLocation(),
                new PrivacyConsentCallback(this.binder)
        );

        // entryLazy can yield null, and then no hide notification is sent.
        LifecycleCallbacks callbacks = binder.entryLazy.getValue();
        if (callbacks != null) {
            callbacks.onHide(binder.context, binder.cpuData);
        }
    }
}
