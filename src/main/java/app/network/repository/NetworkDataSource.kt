/*
 * Contract for suspending reads of the Wi-Fi scan list and the current connection details.
 */
package app.network.repository

import app.network.WifiInfo2
import com.vellafen.sceneslib.manager.network.ConnectInfo

interface NetworkDataSource {

    suspend fun getWifiInfoList(): List<WifiInfo2>?

    suspend fun getConnectInfo(): ConnectInfo

}
