package app.network2

import android.net.wifi.WifiManager
import app.context.AppContextProvider
import support.text.StringDecoder

object WifiUtil {

    private val b = byteArrayOf()

    init {
        // Decoded at class load; the result is not used.
        StringDecoder.decode(b, 27)
    }

    fun getWifiManager(): WifiManager {
        return AppContextProvider.getAppContext().getSystemService(
            StringDecoder.decode(b, 25)
        ) as WifiManager
    }
}
