/*
 * Opens two in-app pages through openRoute. Each URL is built from a decoded base, the log level
 * from getLogLevel, the app name and the app version. showFeedbackDialog and showErrorDialog
 * follow the same steps and differ only in their decoded URL parts, title and referrer.
 */
package app.crash.log

import app.files.filter.AppComponentHolder
import support.text.StringDecoder as StringCodec
import app.config.pool.AppProxy
import app.auth.session.SessionManager
import app.webview.bridge.RouteRequest
import app.webview.bridge.openRoute
import com.qq.e.R
import support.text.StringDecoder

/**
 * A property that does not parse as an integer gives 1; for example "3" gives 3 and "abc" gives 1.
 */
fun getLogLevel(): Int {
    return SessionManager.getProperty(StringDecoder.decode(byteArrayOf(), 71)).toIntOrNull() ?: 1
}

fun showFeedbackDialog() {
    val logLevel = getLogLevel()
    // The parts are concatenated verbatim: base, level, separator, app name, separator, version.
    // No URL encoding is applied.
    val url = StringDecoder.decode(byteArrayOf(), 72) + logLevel + StringDecoder.decode(byteArrayOf(), 128) +
        AppComponentHolder.getString(R.string.app_name) +
        StringCodec.decode(byteArrayOf(), 225) +
        AppProxy.appVersion
    openRoute(
        null,
        RouteRequest(
            url = url,
            title = StringDecoder.decode(byteArrayOf(), 198),
            referrer = StringCodec.decode(byteArrayOf(), 220),
        ),
    )
}

fun showErrorDialog() {
    val logLevel = getLogLevel()
    // Same construction as showFeedbackDialog, with different decoded constants.
    val url = StringDecoder.decode(byteArrayOf(), 41) + logLevel + StringDecoder.decode(byteArrayOf(), 35) +
        AppComponentHolder.getString(R.string.app_name) +
        StringCodec.decode(byteArrayOf(), 106) +
        AppProxy.appVersion
    openRoute(
        null,
        RouteRequest(
            url = url,
            title = StringDecoder.decode(byteArrayOf(), 87),
            referrer = StringCodec.decode(byteArrayOf(), 143),
        ),
    )
}
