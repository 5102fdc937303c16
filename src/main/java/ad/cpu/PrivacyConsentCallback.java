/*
 * Receives the boolean result of the web page opened on an entry click and logs it. It then calls
 * onShow on the entry's lifecycle callbacks when they exist. The result is logged but does not
 * decide whether onShow runs.
 */
package ad.cpu;

import app.media.model.Callback;
import app.log2.Logs;
import app.nav.screens.ScreenTag;
import app.viewstate.LifecycleCallbacks;
import ad.cpu.NewsRemoteSource.CpuDataBinder;
import app.text.codec.Base64Codec;

import common.lang.checks.Preconditions;

import support.text.StringDecoder;

/**
 * 处理网页页面返回的布尔结果
 */
public final class PrivacyConsentCallback implements Callback {
    public final CpuDataBinder binder;

    public PrivacyConsentCallback(CpuDataBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void accept(Object consented) {
        CpuDataBinder binder = this.binder;
        // A non-Boolean argument fails here with ClassCastException, and the value is used only
        // for the log entry.
        Boolean consent = (Boolean) consented;
        Preconditions.checkNotNull(binder, Base64Codec.decodeBase64Decrypt(new byte[]{}, 193));
        Logs.info(ScreenTag.INSTANCE, Base64Codec.decodeBase64Decrypt(new byte[]{}, 225), Preconditions.keyValue(StringDecoder.decode(new byte[]{}, 162), consent));
        LifecycleCallbacks logger = binder.entryLazy.getValue();
        if (logger != null) {
            logger.onShow(binder.context, binder.cpuData);
        }
    }
}
