/*
 * Receives WebView download events, stops with a warning when the URL is empty or the length is
 * not positive, and otherwise hands the URL to an IDownloader found once through the router,
 * logging first.
 */
package app.webview.bridge

import android.webkit.DownloadListener
import com.tz.gg.pipe.web.IDownloader
import app.files.filter.CrashReporter
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder
import app.router.RouteBuilder

/**
 * Passes WebView downloads to the routed [IDownloader] service.
 */
class DownloadHandler : DownloadListener {

    /**
     * The router lookup runs only on first access; if the cast fails, null is cached, so later
     * downloads also reach the warning branch.
     */
    val downloaderLazy = lazy {
        RouteBuilder.instance().build(Base64Codec.decode(byteArrayOf(), 31)).navigation() as? IDownloader
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url.isNullOrEmpty()) return CrashReporter.warn(Base64Codec.decode(byteArrayOf(), 126))
        // A length of 0 or below ends the call before the downloader is looked up.
        if (contentLength <= 0) return CrashReporter.warn(Base64Codec.decode(byteArrayOf(), 21))

        val downloader = downloaderLazy.value
        if (downloader != null) {
            CrashReporter.log(StringDecoder.decode(byteArrayOf(), 65) + url + "]")
            downloader.download(url)
        } else {
            CrashReporter.warn(Base64Codec.decode(byteArrayOf(), 27))
        }
    }
}
