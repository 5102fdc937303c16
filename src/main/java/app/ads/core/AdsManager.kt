/*
 * Keeps one lazily created AdsManager that starts the SDK once and reacts to the SDK's config
 * results. init registers a ConfigCallback as the config listener and then calls initSdk. Each
 * result is logged. For the CFGTYPE entries at ordinals 1 and 0, either a success or missing view
 * data on NativeAdBuilder launches AdConfigTask or GeneralConfigTask on the main thread.
 * configCenter is only ever set through registerHolder.
 */
package app.ads.core

import android.app.Application
import ad.loader.impl.NativeAdBuilder
import ad.loader.impl.NativeAdLabel
import app.log2.Logs
import app.ads.base.coroutine.launchOnMain
import app.storage3.AppConfig
import app.ads.tasks.config.load.AdConfigTask
import app.ads.tasks.config.load.GeneralConfigTask
import app.config.loader.ConfigCenter
import app.sdk.bridge.core.init.SdkInit
import app.sdk.bridge.core.init.listener.ConfigListener
import app.text.codec.Base64Codec
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import java.util.concurrent.atomic.AtomicBoolean
import support.text.StringDecoder

class AdsManager private constructor() {

    /**
     * Guards init: compareAndSet flips it from false to true exactly once, so a repeated or
     * concurrent call skips SDK setup. Nothing here resets it.
     */
    @JvmField
    val initialized = AtomicBoolean(false)

    var configCenter: ConfigCenter? = null
        private set

    companion object {

        @JvmField
        val instanceLazy: Lazy<AdsManager> = lazy { AdsManager() }
        val instance: AdsManager get() = instanceLazy.value

        init {
            // Decoded at class load; the result is not used
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 203)
        }
    }

    fun init(application: Application) {
        if (initialized.compareAndSet(false, true)) {
            // The listener is set before initSdk, so it is already registered when the SDK starts.
            SdkInit.setConfigListener(ConfigCallback())
            SdkInit.initSdk(application)
        }
    }

    fun registerHolder(holder: ConfigCenter) {
        configCenter = holder
    }

    inner class ConfigCallback : ConfigListener {

        override fun onConfigResult(type: CFGTYPE?, code: CFGCODE?) {
            Logs.info(
                AppConfig,
                StringDecoder.decodeText(byteArrayOf(), 247),
                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 38) + type + StringDecoder.decodeText(byteArrayOf(), 107) + code
            )
            if (type != null) {
                // Branches follow the position of the type within CFGTYPE
                when (type.ordinal) {
                    1 -> {
                        // Identity comparison against the enum constant, so a null code counts as
                        // failure.
                        val success: Boolean = code === CFGCODE.SUCCESS
                        Logs.info(
                            NativeAdLabel,
                            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 3),
                            StringDecoder.decodeText(byteArrayOf(), 57) + success
                        )
                        // A failed result still reloads when no viewBinder exists yet; a failure
                        // with a binder already set does nothing.
                        if (success || NativeAdBuilder.instance.viewBinder == null) {
                            launchOnMain(AdConfigTask())
                        }
                    }
                    0 -> {
                        val success: Boolean = code === CFGCODE.SUCCESS
                        Logs.info(
                            NativeAdLabel,
                            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 172),
                            StringDecoder.decodeText(byteArrayOf(), 69) + success
                        )
                        // Same rule as above, keyed on viewFactories.value being null instead of
                        // viewBinder.
                        if (success || NativeAdBuilder.instance.viewFactories.value == null) {
                            launchOnMain(GeneralConfigTask())
                        }
                    }
                }
            }
        }
    }
}
