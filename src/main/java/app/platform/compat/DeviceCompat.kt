package app.platform.compat

import android.os.Build

/** Device quirks. */
object DeviceCompat {

    /** Devices whose background handling the activity tracker follows. */
    @JvmStatic
    fun isSupportedDevice(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    /** Some vendor ROMs need a moment after finishing activities before the process may go on. */
    @JvmStatic
    fun needsFinishDelay(): Boolean {
        val maker = Build.MANUFACTURER.lowercase()
        return maker.contains("vivo") || maker.contains("oppo")
    }
}
