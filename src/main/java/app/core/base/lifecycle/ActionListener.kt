package app.core.base.lifecycle

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Tells its [callbacks] when the app comes to the foreground (its first activity starts) and when
 * it goes to the background (its last activity stops, or the system hides its UI).
 */
class ActionListener private constructor() : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /** Whether this listener is registered with the Application already. */
    val registered = AtomicBoolean(false)

    val callbacks: MutableList<StateListener> = CopyOnWriteArrayList()

    private var started = 0

    private var foreground = false

    interface StateListener {
        fun onForeground()

        fun onBackground()
    }

    private fun setForeground(value: Boolean) {
        if (foreground == value) return
        foreground = value
        for (listener in callbacks) {
            if (value) listener.onForeground() else listener.onBackground()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) setForeground(true)
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0 && --started == 0) setForeground(false)
    }

    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) setForeground(false)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onConfigurationChanged(newConfig: Configuration) {}
    override fun onLowMemory() {}

    companion object {
        val instance by lazy { ActionListener() }
    }
}
