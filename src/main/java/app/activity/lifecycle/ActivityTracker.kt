/*
 * Tracks the app's activities through lifecycle callbacks and tells RouterHost's provider handle
 * when the app goes to background (onChanged(false)) or returns (onChanged(true)). A count of
 * started activities detects the switch, and a flag makes sure each switch is reported once. Live
 * activities sit in a weak map so finishActivities can close them all, optionally keeping
 * MainActivity instances. The single instance comes from getInstance and receives callbacks only
 * after register is called.
 */
package app.activity.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import app.files.filter.CrashReporter
import app.kit.page.main.MainPage as MainActivity
import app.platform.compat.DeviceCompat
import app.routing.core.RouterHost
import support.text.StringDecoder as Base64Codec
import java.util.WeakHashMap
import support.text.StringDecoder

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Weak keys let activities be collected without this map keeping them alive.
     */
    private val activityNames = WeakHashMap<Activity, String>(16)
    /**
     * Started minus stopped activities; dropping to 0 in onActivityStopped marks the app as
     * backgrounded.
     */
    private var startedCount = 0
    private var inBackground = false
    
    @Volatile
    private var enabled = true

    private val supportsFeature: Lazy<Boolean> = lazy {
        DeviceCompat.isSupportedDevice() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
    }

    fun register(application: Application) {
        // Removing first keeps repeated register calls from adding the callbacks twice, which
        // would double-count startedCount.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityNames[activity] = activity.javaClass.simpleName
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityNames.remove(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        // Only the first resume after backgrounding notifies, so moving between activities in the
        // foreground sends nothing.
        if (inBackground) {
            inBackground = false
            RouterHost.getInstance().getProviderHandle()?.onChanged(true)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (!inBackground && startedCount == 0) {
            inBackground = true
            CrashReporter.withTag(StringDecoder.decode(byteArrayOf(), 64)).debug(StringDecoder.decode(byteArrayOf(), 191))
            CrashReporter.withTag(StringDecoder.decode(byteArrayOf(), 73)).debug(StringDecoder.decode(byteArrayOf(), 119) + enabled)
            // The background notice depends on enabled, while the resume notice is sent
            // regardless.
            if (enabled) RouterHost.getInstance().getProviderHandle()?.onChanged(false)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityPaused(activity: Activity) {}

    /** Finishes the tracked activities; when [alert] is true, MainActivity instances are kept. */
    fun finishActivities(alert: Boolean) {
        val activityNames: Set<Activity> = activityNames.keys
        CrashReporter.withTag(Base64Codec.decode(byteArrayOf(), 81)).debug(Base64Codec.decode(byteArrayOf(), 190) + activityNames.size)
        if (activityNames.isEmpty()) return
        // Iterates a copy because destroying activities removes entries from the live key set.
        for (activity in activityNames.toList()) {
            if (alert && activity is MainActivity) {
                CrashReporter.withTag(Base64Codec.decode(byteArrayOf(), 32)).debug(Base64Codec.decode(byteArrayOf(), 170) + activity)
            } else {
                CrashReporter.withTag(StringDecoder.decode(byteArrayOf(), 222)).info(StringDecoder.decode(byteArrayOf(), 191) + activity.javaClass.name)
                activity.finish()
                // Zero resource ids suppress the closing transition animation.
                activity.overridePendingTransition(0, 0)
            }
        }

        // On devices DeviceCompat flags, blocks the calling thread 500 ms; an interrupt just ends
        // the wait early.
        if (DeviceCompat.needsFinishDelay()) {
            CrashReporter.withTag(StringDecoder.decode(byteArrayOf(), 180)).debug(Base64Codec.decode(byteArrayOf(), 238))
            try {
                Thread.sleep(500)
            } catch (e: InterruptedException) {
            }
        }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls share one instance.
         */
        private val instance = lazy { ActivityTracker() }

        init {
            // Decoded value is discarded.
            Base64Codec.decode(byteArrayOf(), 233)
        }

        fun getInstance(): ActivityTracker {
            return instance.value
        }
    }
}
