package app.crash.log

import app.files.filter.AppComponentHolder
import support.text.StringDecoder as StringCodec
import app.config.pool.VersionInfo
import app.webview.bridge.page.route.RouteBridge
import com.qq.e.R
import support.text.StringDecoder

fun getLogLevel(): Int {
    val go = App.instance
    return go.getConfigValue(StringDecoder.decode(byteArrayOf(), 71)).toIntOrNull() ?: 1
}

fun showFeedbackDialog() {
    val logLevel = getLogLevel()
    val url = StringDecoder.decode(byteArrayOf(), 72) + logLevel + StringDecoder.decode(byteArrayOf(), 128) +
        AppComponentHolder.getString(R.string.app_name) +
        StringCodec.decode(byteArrayOf(), 225) +
        VersionInfo.getVersionInfo()
    RouteBridge.openRoute(
        null,
        RouteBridge.RouteRequest(
            url = url,
            width = StringDecoder.decode(byteArrayOf(), 198),
            height = StringCodec.decode(byteArrayOf(), 220),
        ),
    )
}

fun showErrorDialog() {
    val logLevel = getLogLevel()
    val url = StringDecoder.decode(byteArrayOf(), 41) + logLevel + StringDecoder.decode(byteArrayOf(), 35) +
        AppComponentHolder.getString(R.string.app_name) +
        StringCodec.decode(byteArrayOf(), 106) +
        VersionInfo.getVersionInfo()
    RouteBridge.openRoute(
        null,
        RouteBridge.RouteRequest(
            url = url,
            width = StringDecoder.decode(byteArrayOf(), 87),
            height = StringCodec.decode(byteArrayOf(), 143),
        ),
    )
}
