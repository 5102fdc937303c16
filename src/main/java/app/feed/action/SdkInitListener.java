/*
 * Singleton init listener for the DP SDK. When initialization finishes, it logs the success flag
 * and emits it on DpSdkInitializer.initState.
 */
package app.feed.action;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.log2.Logs;
import app.nav.screens.ScreenTag;
import app.text.codec.Base64Codec;

import common.lang.checks.Preconditions;

import support.text.StringDecoder;

/**
 * SDK 初始化状态的监听类。
 */
public final class SdkInitListener implements DPSdkConfig.InitListener {
    public static final SdkInitListener INSTANCE;
    static {
        INSTANCE = new SdkInitListener();
    }

    @Override
    public final void onInitComplete(boolean success) {
        DpSdkInitializer initializer = DpSdkInitializer.INSTANCE;
        Logs.info(ScreenTag.INSTANCE, Base64Codec.decodeBase64Decrypt(new byte[]{}, 55), Preconditions.keyValue(StringDecoder.decode(new byte[]{}, 19), success));
        // The flag is emitted whether it is true or false, so observers receive failures as well
        // as successes.
        DpSdkInitializer.initState.emit(success);
    }
}
