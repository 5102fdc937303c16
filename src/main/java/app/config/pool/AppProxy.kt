package app.config.pool

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import app.alive.work.WorkScheduler
import app.core.base.proxy.ProxyConfig
import app.weather.service.WeatherService
import app.files.filter.AppComponentHolder
import app.files.filter.CrashReporter
import app.auth.session.SessionManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import com.vimedia.core.kinetic.common.param.Utils
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's proxy to its start-up state: the privacy consent, the install id, the count of
 * started activities and the deferred start that waits for consent.
 */
object AppProxy {

    private const val PREFS = "app_proxy"
    private const val KEY_AID = "aid"
    private const val KEY_PRIVACY = "privacy_agreed_at"

    val instance: AppProxy
        get() = this

    /** Activities started and not yet stopped. */
    val startedCount = AtomicInteger()

    private val started = AtomicBoolean(false)

    /** Whether [doStartProxy] has run. */
    fun isStarted(): Boolean = started.get()
    private val klStarted = AtomicBoolean(false)

    var config: ProxyConfig? = null
        private set

    var appKey: String = ""
        private set

    private var pendingStart: Runnable? = null

    private val prefs: SharedPreferences
        get() = AppComponentHolder.baseAppComponent.context().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** True until the user has agreed to the privacy policy. */
    fun isPrivacyRequired(): Boolean = prefs.getLong(KEY_PRIVACY, 0L) == 0L

    /** [isPrivacyRequired] for the callers that read it as a property. */
    val isPrivacyRequired: Boolean
        @JvmName("privacyRequired") get() = isPrivacyRequired()

    /** The stored consent: the time of agreement, or empty. */
    fun privacyState(): String {
        val agreedAt = prefs.getLong(KEY_PRIVACY, 0L)
        return if (agreedAt == 0L) "" else agreedAt.toString()
    }

    /** The install id as stored (base64). */
    fun loadAid(): String = prefs.getString(KEY_AID, "") ?: ""

    /** The start to run once the user agrees. */
    fun setPendingStart(start: Runnable?) {
        pendingStart = start
    }

    /** Records the user's consent and runs the start that waited for it. */
    fun runPendingStart() {
        if (isPrivacyRequired()) {
            prefs.edit().putLong(KEY_PRIVACY, System.currentTimeMillis()).apply()
        }
        val start = pendingStart
        pendingStart = null
        start?.run()
        startKl()
    }

    /** Starts the proxy with the snapshot of the stored config enabled. */
    fun startProxy(application: Application, config: ProxyConfig, appKey: String) {
        doStartProxy(application, config, appKey)
        CrashReporter.tag("AppProxy").info("proxy started from stored config")
    }

    fun doStartProxy(application: Application, config: ProxyConfig, appKey: String) {
        this.config = config
        this.appKey = appKey
        if (!started.compareAndSet(false, true)) return
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                startedCount.incrementAndGet()
            }
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                startedCount.decrementAndGet()
            }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** Starts the background services; only once and only after consent. */
    fun startKl() {
        if (isPrivacyRequired() || !klStarted.compareAndSet(false, true)) return
        WorkScheduler.scheduleAliveSt(0)
        WorkScheduler.scheduleAppAlive(0)
        WorkScheduler.scheduleSdkConfigUpdate(0)
        WorkScheduler.scheduleSdkMmc(0)
        WorkScheduler.scheduleOlCfgUpdate(0)
        app.notify.WorkScheduler.scheduleNotifyUpdate(0)
        WeatherService.startService(AppComponentHolder.baseAppComponent.context())
        CrashReporter.tag("AppProxy").info("background services started")
    }

    // The device and app fields the coins server's requests carry.

    fun getPackageName(): String = AppComponentHolder.baseAppComponent.context().packageName

    /** The app's id from the ad SDK's parameters. */
    fun getAppId(): String = Utils.get_appid()

    /** The channel from the ad SDK's parameters. */
    fun getChannel(): String = Utils.getChannel()

    /** The device's Android id; null where the system has none. */
    fun getAndroidId(): String? = Settings.Secure.getString(
        AppComponentHolder.baseAppComponent.context().contentResolver, Settings.Secure.ANDROID_ID
    )

    fun getDeviceModel(): String = Build.MODEL

    fun getSdkVersion(): String = Build.VERSION.SDK_INT.toString()

    /** The same fields for the callers that read them as properties. */
    val packageName: String
        @JvmName("packageNameValue") get() = getPackageName()
    val appId: String
        @JvmName("appIdValue") get() = getAppId()
    val channel: String
        @JvmName("channelValue") get() = getChannel()
    val androidId: String?
        @JvmName("androidIdValue") get() = getAndroidId()
    val deviceModel: String
        @JvmName("deviceModelValue") get() = getDeviceModel()
    val sdkVersion: String
        @JvmName("sdkVersionValue") get() = getSdkVersion()

    /** The app's version name. */
    val appVersion: String
        get() = AppComponentHolder.baseAppComponent.context().let {
            it.packageManager.getPackageInfo(it.packageName, 0).versionName ?: ""
        }

    // The fields the session server's signed requests carry.

    /** The app key the app delegate started the proxy with. */
    fun appKey(): String = appKey

    /** The session token of the signed-in user; none is kept here, so requests go without one. */
    fun accessToken(): String = ""

    fun deviceId(): String = getAndroidId() ?: ""

    fun channelId(): String = getChannel()

    /** The product: the app's package. */
    fun productId(): String = getPackageName()

    /** The device's region (country code). */
    fun regionCode(): String = java.util.Locale.getDefault().country

    /** The app's identity for request signing. */
    val appInfo: AppProxy
        get() = this

    /** The session server's clock in ms, from the Date header of its answer. */
    fun fetchServerTime(): Single<Long> = Single.fromCallable {
        OkHttpClient().newCall(Request.Builder().url(SessionManager.base2Url).head().build()).execute().use {
            it.headers.getDate("Date")?.time ?: throw java.io.IOException("no Date header")
        }
    }.subscribeOn(Schedulers.io())
}
