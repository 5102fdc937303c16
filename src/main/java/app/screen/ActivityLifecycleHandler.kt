/*
 * An application-wide lifecycle callback. When an activity is created and its class name is in
 * showWhenLockedActivities, the activity is allowed to appear over the lock screen. Every other
 * callback does nothing.
 */
package app.screen

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

class ActivityLifecycleHandler : Application.ActivityLifecycleCallbacks {
    /**
     * Holds fully qualified class names as returned by javaClass.name. Lookup is a linear contains
     * check.
     */
    val showWhenLockedActivities = arrayListOf<String>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!showWhenLockedActivities.contains(activity.javaClass.name)) {
            return
        }

        // setShowWhenLocked only exists from API 27 (O_MR1) onward, so older releases depend on
        // the window flag below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true)
        }

        // The window flag is added on every API level, and the safe call skips this step when the
        // activity has no window.
        activity.window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
