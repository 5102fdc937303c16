/*
 * Reads the scan list and connection info from the manager held in WifiHolder, running the manager
 * calls on Dispatchers.IO. Scan results are sorted strongest first, reduced to one entry per SSID
 * and mapped to WifiInfo2. Connection info falls back to empty strings and zero link speed when
 * the manager has no connectionInfo.
 */
package app.network.repository.impl

import app.network.WifiInfo2
import app.network.repository.NetworkDataSource
import support.text.StringDecoder as Base64Codec
import com.vellafen.sceneslib.manager.network.ConnectInfo
import device.info.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import support.text.StringDecoder

class NetworkDataImpl : NetworkDataSource {

    override suspend fun getWifiInfoList(): List<WifiInfo2>? {
        val manager = WifiHolder.holderLazy.value
        DebugLog.logWarning(Base64Codec.decode(byteArrayOf(), 156), StringDecoder.decode(byteArrayOf(), 84))

        val scanResults = withContext(Dispatchers.IO) {
            manager.scanResults
        }
        if (scanResults != null) {
            val list = arrayListOf<WifiInfo2>()
            val existSsidSet = mutableSetOf<String>()
            // Strongest first; keep only the first entry of each non-empty SSID
            scanResults.sortedWith(ScanLevelComparator())
                .filter {
                    // Sorting first means a repeated SSID keeps its strongest entry, e.g. levels
                    // -40 and -70 for one name keep -40.
                    val keep = !(it.SSID == null || it.SSID.isEmpty() || existSsidSet.contains(it.SSID))
                    existSsidSet.add(it.SSID)
                    return@filter keep
                }
                .forEach {
                    // Connected and hidden are left false here, since scan results carry neither.
                    list.add(WifiInfo2(it.SSID, it.BSSID, it.level, false, false, it.capabilities))
                }
            return list
        }
        // Null only when the manager reports no scan list, which is different from an empty list.
        return null
    }

    override suspend fun getConnectInfo(): ConnectInfo {
        val wifiManager = WifiHolder.holderLazy.value
        DebugLog.logWarning(StringDecoder.decode(byteArrayOf(), 214), StringDecoder.decode(
            byteArrayOf(), 240
        ))
        // These defaults are returned unchanged if connectionInfo is null.
        var macAddress = ""
        var linkSpeed = 0
        var ssid = ""
        var rssi = ""
        var bssid = ""
        val connectInfo = withContext(Dispatchers.IO) {
            val wifiInfo = wifiManager?.connectionInfo ?: return@withContext com.vellafen.sceneslib.manager.network.ConnectInfo(
                macAddress, linkSpeed, ssid, rssi, bssid
            )
            macAddress = wifiInfo.macAddress
            linkSpeed = wifiInfo.linkSpeed
            ssid = wifiInfo.ssid
            // RSSI is stored as decimal text, e.g. -55 becomes "-55".
            rssi = wifiInfo.rssi.toString()
            // A null BSSID becomes an empty string.
            bssid = wifiInfo.bssid ?: ""
            com.vellafen.sceneslib.manager.network.ConnectInfo(macAddress, linkSpeed, ssid, rssi, bssid)
        }
        return connectInfo
    }
}
