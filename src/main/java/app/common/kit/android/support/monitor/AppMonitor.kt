/*
 * Registers one activity lifecycle callback on the first init and stores the class name of each
 * activity as it resumes. topActivity is volatile, so other threads read the latest name.
 */
package app.common.kit.android.support.monitor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

/** Follows which activity is in front; logs the moves when [debugEnabled] is set. */
object AppMonitor {

    @JvmStatic
    var debugEnabled: Boolean = false

    @Volatile
    var topActivity: String? = null
        private set

    private var installed = false

    @JvmStatic
    @Synchronized
    fun init(application: Application) {
        // Synchronized together with this flag, so repeated calls register the callback only once.
        if (installed) return
        installed = true
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                // Only resumes update the name. Pausing or destroying an activity leaves the last
                // resumed activity's name in place.
                topActivity = activity.javaClass.name
                if (debugEnabled) Log.d("AppMonitor", "resumed " + topActivity)
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
