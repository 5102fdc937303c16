/*
 * Fetches the WifiManager system service from the application context on first access and reuses
 * it afterwards.
 */
package app.network.repository.impl

import android.content.Context
import android.net.wifi.WifiManager
import app.context.AppContextProvider

object WifiHolder {
    val holderLazy = lazy {
        AppContextProvider.getAppContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
    }
}
