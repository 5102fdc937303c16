package com.vellafen.sceneslib.manager.network

data class ConnectInfo(
    val macAddress: String,
    val linkSpeed: Int,
    val ssid: String,
    val rssi: String,
    val bssid: String
) {
    enum class NetworkType { NOT_CONNECTED, WIFI }

    val networkType: NetworkType
        get() = if (bssid.isEmpty()) NetworkType.NOT_CONNECTED else NetworkType.WIFI
}
