/*
 * Reads the debuggable flag from the application's ApplicationInfo on each call. One shared
 * instance lives in the companion.
 */
package app.di.provider.config

import android.content.pm.ApplicationInfo
import app.files.filter.AppComponentHolder

/** Whether the app is a debuggable build. */
class DebugConfig {

    /**
     * Infix and binds tighter than !=, so this reads as (flags and FLAG_DEBUGGABLE) != 0.
     */
    fun isEnabled(): Boolean =
        AppComponentHolder.baseAppComponent.application().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    companion object {
        val instance = DebugConfig()
    }
}
