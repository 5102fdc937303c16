/*
 * Implements AppHost by exposing identifiers read from Utils and the buy-channel values captured
 * during init. init runs once behind an atomic flag. It sets up the ad managers and loads config
 * with the embedded, asset, recommend and game list sources switched off. It then either requests
 * config from ConfigCenter or, when the device profile is disabled, calls the result callback
 * directly. That callback stores both buy channels and pushes a match flag into matchState, which
 * observeLoginState returns. Several getters report to CrashReporter and return an empty string
 * when called before init.
 */
package app.ad.config

import android.app.Activity
import android.app.Application
import android.content.Context
import app.ads.core.AdsManager
import app.config.loader.ConfigCenter
import app.config.loader.ConfigLoader
import app.config.loader.ConfigOptions
import app.config.loader.ConfigRequest
import app.config.loader.DeviceProfile
import app.core.base.config.ConfigManager
import app.files.filter.CrashReporter
import app.livedata.observers.DistinctValueSubject
import app.sdk.api.AppHost
import app.sdk.api.FeatureFlags
import app.sdk.api.HostListener
import support.text.StringDecoder as Base64Codec
import app.track.TrackRegistry as TrackManager
import ad.loader.impl.AdLoader
import ad.loader.impl.NativeAdBuilder
import ad.view.tracking.AdLogListener
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.CoreNative
import java.util.concurrent.atomic.AtomicBoolean
import support.text.StringDecoder

class SdkInfoImpl : AppHost {

    /**
     * Set by the first init call and checked by appSecret, token, userId and buildType; no shown
     * code resets it.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * Holds false until the config result callback in init sets a value.
     */
    private val matchState = DistinctValueSubject(false)
    private val cfgCodeChecker = CfgCodeChecker()

    /**
     * Both fields stay empty until the init callback fills them, so deviceModel and region return
     * empty strings before then.
     */
    private var buyChannel = ""
    private var buyChannel2 = ""

    /**
     * 将TrackManager的回调转发给HostListener
     */
    private class InitCallbackAdapter(
        private val listener: HostListener
    ) : TrackManager.Listener {
        override fun onReady() {
            listener.onUpdate()
        }
    }

    /**
     * 设置监听回调
     */
    override fun setListener(listener: HostListener) {
        // Wrapping the listener lets TrackManager's onReady reach it as onUpdate.
        TrackManager.instance().setListener(InitCallbackAdapter(listener))
    }

    /**
     * 获取fixImei，未初始化时返回空串
     */
    override val appSecret: String get() {
        // Before init this reports to CrashReporter and returns an empty string without reading
        // Utils.
        if (!initialized.get()) {
            CrashReporter.report(
                Base64Codec.decodeBase64Decrypt("", 114),
                StringDecoder.TextDecoder("2OP8Huym9Y7VBgEenv4U1ACSzw==", 195)
            )
            return ""
        }
        // orEmpty turns a null from Utils into an empty string.
        return Utils.get_fixImei().orEmpty()
    }


    /**
     * 获取AppID
     */
    override val appId: String get() = Utils.get_appid()

    /**
     * 获取应用的名称
     */
    override val appName: String get() = Utils.get_appname()

    /**
     * 获取应用的版本号
     */
    override val appVersion: String get() = Utils.get_app_ver()

    /**
     * 获取App包名
     */
    override val packageName: String get() = Utils.get_package_name()


    /**
     * 获取渠道标识
     */
    override val channel: String get() = Utils.getChannel()


    /**
     * 获取AppKey
     */
    override val deviceId: String get() = Utils.get_appkey()

    /**
     * 获取OAID，未初始化时返回空串
     */
    override val token: String get() {
        if (!initialized.get()) {
            CrashReporter.report(
                StringDecoder.TextDecoder("4jGkXIju8G+O0DBxzeI=", 223),
                Base64Codec.decodeBase64Decrypt("", 174)
            )
            return ""
        }
        return Utils.get_oaid()
    }


    /**
     * 获取lsn，优先使用c_lsn，为空时取lsn
     */
    override val userId: String get() {
        if (!initialized.get()) {
            CrashReporter.report(
                StringDecoder.TextDecoder("X8zTdrgook2UQf===", 80),
                StringDecoder.TextDecoder("6MbCHqfLqd/4FgEMBqw=", 246)
            )
            return ""
        }

        // Any exception from get_c_lsn is caught and treated as an empty value, so the lsn
        // fallback below is used.
        val value: String? = try {
            Utils.get_c_lsn()
        } catch (_: Exception) {
            ""
        }

        // Example: a null or empty c_lsn returns get_lsn(), while a c_lsn of "abc" is returned as
        // is.
        return value.takeIf { !it.isNullOrEmpty() }
            ?: Utils.get_lsn()
    }

    /**
     * 获取lsn，未初始化时返回空串
     */
    override val buildType: String get() {
        if (!initialized.get()) {
            CrashReporter.report(
                Base64Codec.decodeBase64Decrypt("", 41),
                Base64Codec.decodeBase64Decrypt("", 237)
            )
            return ""
        } else {
            return Utils.get_lsn()
        }
    }

    /**
     * 获取买量渠道
     */
    override val deviceModel: String get() = buyChannel


    /**
     * 获取买量渠道2
     */
    override val region: String get() = buyChannel2

    /**
     * 获取项目ID
     */
    override val sessionId: String get() = Utils.get_prjid()


    /**
     * 获取网络状态
     */
    override val versionCode: Int get() = Utils.get_net_state()


    /**
     * 买量渠道是否匹配
     */
    override fun observeLoginState(): DistinctValueSubject<Boolean> = matchState

    /**
     * 获取配置中心实例
     */
    private fun getSdkInstance(): ConfigCenter = ConfigCenter.instance()

    /**
     * 更新广告配置
     */
    override fun refresh() {
        getSdkInstance()
        CoreNative.nativeUpdateADCfg()
    }

    override val policy: FeatureFlags get() = cfgCodeChecker

    /**
     * These four values are fixed slot indexes from cfgTypeToIndex rather than live counts:
     * sessionCount 0, maxSessions 1, durationSeconds 2, openCount 3.
     */
    override val sessionCount: Int get() =
        cfgTypeToIndex(CFGTYPE.CTYPE_AD)

    override val durationSeconds: Int get() =
        cfgTypeToIndex(CFGTYPE.CTYPE_XYX)

    override val openCount: Int get() =
        cfgTypeToIndex(CFGTYPE.CTYPE_MM)

    override val maxSessions: Int get() =
        cfgTypeToIndex(CFGTYPE.CTYPE_GAME)

    override fun init(context: Context) {
        // compareAndSet lets only the first caller through, and later or concurrent calls return
        // at once. The flag is set before the setup steps run, so the guarded getters stop
        // returning empty even while init is still running or if a later step throws.
        if (!initialized.compareAndSet(false, true)) return
        // The cast throws ClassCastException if applicationContext is not an Application.
        AdsManager.instance.init(context.applicationContext as Application)
        ADManager.getInstance().setADParamCallback(AdLogListener())
        AdsManager.instance.registerHolder(ConfigCenter.instance())

        val optionss = ConfigOptions().apply {
            embeddedConfigEnabled = false
            assetsConfigEnabled = false
            recommendListEnabled = false
            gameListEnabled = false
        }
        val request = ConfigRequest(options = optionss, includes = null)
        ConfigLoader.load(context, request)

        // The value is discarded, so this line matters only for whatever obtaining the instance
        // does.
        NativeAdBuilder.instance

        val testMode = ConfigManager.isDebug()
        AdLoader.getInstance().onBackPressed(testMode)

        val sdkInstance = ConfigCenter.instance()
        val callback = object : ConfigCenter.ResultListener {
            override fun onResult(
                channelSpm: String?,
                wallpaperSpm: String?
            ) {
                // A null buy channel becomes empty, which makes isMatch below false.
                buyChannel = Utils.getBuyChannel().orEmpty()
                buyChannel2 = Utils.getBuyChannel2().orEmpty()
                // isMatch is true only for a non-empty buyChannel that differs from both decoded
                // values. For example, an empty buyChannel gives false and the comparisons are
                // skipped.
                val isMatch = buyChannel.isNotEmpty() && buyChannel != Base64Codec.decodeBase64Decrypt("", 134) && buyChannel != Base64Codec.decodeBase64Decrypt("", 98)
                // Observers of observeLoginState receive this value.
                matchState.setValue(isMatch)
                CrashReporter.log(
                    StringDecoder.TextDecoder("XhMEV5rIHgC6mw===", 80) + buyChannel + Base64Codec.decodeBase64Decrypt("", 53) +
                            buyChannel2 + StringDecoder.TextDecoder("p+V9h4LnNe2CFQ7WobKpX2zaoq3X", 150) + isMatch
                )
            }
        }
        // With the profile disabled, the callback runs synchronously inside init. Its string
        // arguments are never read, because onResult takes the channels from Utils.
        if (!DeviceProfile.instance().isEnabled) {
            // 未启用时直接按未匹配处理
            callback.onResult("notMatch", "notMatch")
        } else {
            // Until ConfigCenter invokes the callback, matchState stays false and both buy
            // channels stay empty.
            sdkInstance.requestConfig(callback)
        }
    }

    override fun start() {
        getSdkInstance()
        // Like refresh, this obtains the ConfigCenter instance before a native update call, here
        // for the MM channel.
        CoreNative.nativeUpdateMMChl()
    }

    override fun resumeActivity(activity: Activity) {
    }

    override fun attachActivity(activity: Activity) {
    }

    override fun pauseActivity(activity: Activity) {
    }

}
