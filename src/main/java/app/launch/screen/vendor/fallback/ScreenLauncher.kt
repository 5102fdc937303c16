package app.launch.screen.vendor.fallback

import android.content.Context

interface ScreenLauncher {

    fun openGallery(context: Context) : Boolean

    fun openDeviceSettings(context: Context):Boolean

    fun openVendorSettings(context: Context) : Boolean

    fun openNotificationSettings(context: Context):Boolean

    fun openSecuritySettings(context: Context): Boolean

    fun showFallback(context: Context):Boolean

    fun openLocationSettings(context: Context):Boolean

}
