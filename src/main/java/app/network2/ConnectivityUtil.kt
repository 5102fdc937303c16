/*
 * Reports whether the device has a usable network by asking the system connectivity service about
 * the active network. On API 29 and above it checks the active network's capabilities for
 * transport ids 0, 1 or 3. Below that it uses the deprecated active network info and its connected
 * flag.
 */
package app.network2

import android.net.ConnectivityManager
import android.os.Build
import app.context.AppContextProvider
import support.text.StringDecoder

object ConnectivityUtil {

    private val b = byteArrayOf()

    fun getConnectivityManager(): ConnectivityManager {
        return AppContextProvider.getAppContext().getSystemService(
            StringDecoder.decode(b, 249)
        ) as ConnectivityManager
    }

    fun isNetworkAvailable(): Boolean {
        try {
            val manager = getConnectivityManager()
            val hasTransport: Boolean
            if (Build.VERSION.SDK_INT >= 29) {
                val caps = manager.getNetworkCapabilities(
                    manager.getActiveNetwork()
                )
                // Null capabilities count as no connection.
                if (caps != null) {
                    hasTransport = caps.hasTransport(0) || caps.hasTransport(1) || caps.hasTransport(
                        3
                    )
                } else {
                    hasTransport = false
                }
            } else {
                @Suppress("DEPRECATION")
                val info = manager.getActiveNetworkInfo()
                if (info != null) {
                    hasTransport = info.isConnected()
                } else {
                    hasTransport = false
                }
            }
            return hasTransport
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
