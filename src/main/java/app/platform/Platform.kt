package app.platform

import android.os.Build

object Platform {

    @JvmStatic
    fun sdkVersion(): Int = Build.VERSION.SDK_INT

    /** Whether a task may be started on top of the home screen. */
    @JvmStatic
    fun isFeatureEnabled(): Boolean = sdkVersion() >= Build.VERSION_CODES.HONEYCOMB
}
