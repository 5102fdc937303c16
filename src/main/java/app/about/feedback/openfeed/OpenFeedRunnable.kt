/*
 * Opens a web feedback page: it turns tracking off on ActivityTracker, then in the fragment's
 * coroutine scope joins the app id, name and package as key=value clauses, logs them,
 * Base64Url-encodes their UTF-8 bytes, appends the result to a decoded prefix and routes the URL
 * through WebRouter with the fragment's context.
 */
package app.about.feedback.openfeed

import app.files.filter.CrashReporter
import app.base.common.env.config.isLogLevelEnabled
import app.activity.lifecycle.ActivityTracker
import app.config.pool.AppProxy
import app.config.sdk.web.bridge.WebRouter
import support.text.StringDecoder as StringConcat
import support.text.StringDecoder as StringCipher
import com.vellafen.openlib.ui.about.AboutFragment
import support.text.StringDecoder as TextDecoder
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

class OpenFeedRunnable(val fragment: AboutFragment) : Runnable {
    override fun run() {
        // This is set synchronously before the coroutine starts, so tracking is already off while
        // the URL is being built.
        ActivityTracker.getInstance().enabled = false
        fragment.scope.launch {

            //                    拼接参数
            val paramsList = listOf(
                StringCipher.decode(byteArrayOf(), 249) to AppProxy.instance.getAppId(),
                TextDecoder.decode(byteArrayOf(), 194) to AppProxy.instance.getAppName(),
                TextDecoder.decode(byteArrayOf(), 195) to AppProxy.instance.getAppPackage()
            )

            val clauses = paramsList.map { "${it.first}=${it.second}" }
            val params = clauses.joinToString(separator = StringCipher.decode(byteArrayOf(), 235)) { it }

//                    记录日志
            if (isLogLevelEnabled(1)) {
                CrashReporter.debug(StringConcat.appendDecoded(byteArrayOf(), 49, StringBuilder(), params))
            }

//                    数据进行Base64编码
            val rawBytes: ByteArray = params.toByteArray(charset = Charsets.UTF_8)
            // okio's base64Url uses the URL-safe alphabet with '=' padding: three bytes such as
            // "a=b" become the four characters "YT1i", while four bytes become eight characters
            // ending in "==".
            val encodedString = rawBytes.toByteString().base64Url()
            if (isLogLevelEnabled(1)) {
                CrashReporter.debug(StringCipher.decode(byteArrayOf(), 85) + encodedString)
            }


//                    拼接URL
            val url = StringConcat.appendDecoded(byteArrayOf(), 120, StringBuilder(), encodedString)

//                    打开网页
            WebRouter.openRoute(
                fragment.context,
                WebRouter.RouteRequest(
                    url,
                    TextDecoder.decode(byteArrayOf(), 225),
                    TextDecoder.decode(byteArrayOf(), 203)
                )
            )
        }
    }
}
