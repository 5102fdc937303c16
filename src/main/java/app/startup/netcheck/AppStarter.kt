/*
 * Keeps online in step with the default network through a connectivity callback that is registered
 * at most once per process.
 */
package app.startup.netcheck

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/** Starts watching the network so that the app knows whether it is online. */
object AppStarter {

    /**
     * Volatile because the callbacks run off the main thread while readers may be on any thread.
     */
    @Volatile
    var online: Boolean = false
        private set

    private var started = false

    @JvmStatic
    @Synchronized
    fun init(application: Application) {
        // started is set before the service lookup, so if ConnectivityManager is missing, later
        // calls do not try again.
        if (started) return
        started = true
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        // The first value comes from whether a network is active now; the callback then sets it
        // true on each gain and false on each loss.
        online = manager.activeNetwork != null
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                online = true
            }

            override fun onLost(network: Network) {
                online = false
            }
        })
    }
}
