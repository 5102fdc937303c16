/*
 * Records in AdGate the time, in epoch milliseconds, when the launch activity and the host
 * activity are created. It resets each value to 0 when that activity is destroyed. The other
 * lifecycle callbacks do nothing. It acts only after being registered with the Application.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.action.dispatch.AdGate
import app.host.FragmentHostActivity
import app.launch.LaunchActivity
import java.util.Date

/**
 * activity计时工具类
 */
class ActivityTimeTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is LaunchActivity) {
            // Each set overwrites the earlier time, so a recreated LaunchActivity starts a new
            // timestamp.
            AdGate.getInstance().launchCreatedAt.set(Date().time)
        } else if (activity is FragmentHostActivity) {
            AdGate.getInstance().hostCreatedAt.set(Date().time)

        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }


    /**
     * Destroy clears the matching timestamp, also during configuration-change recreation; the
     * following onActivityCreated sets it again.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (activity is LaunchActivity) {
            AdGate.getInstance().launchCreatedAt.set(0)
        } else if (activity is FragmentHostActivity) {
            AdGate.getInstance().hostCreatedAt.set(0)
        }
    }
}
