package app.webview

import android.net.Uri
import io.reactivex.rxjava3.functions.Consumer

/** Checks the URLs a WebView is asked to open: only web pages (http, https) load in it. */
class UrlFilterAdapter(private val callback: Consumer<Uri>) {

    /** Hands [url] to the callback; 0 when it is no URL with a scheme, else 1. */
    fun handle(url: String): Int {
        val uri = Uri.parse(url)
        if (uri.scheme.isNullOrEmpty()) {
            return 0
        }
        callback.accept(uri)
        return 1
    }

    fun isAllowed(uri: Uri?): Boolean = uri?.scheme?.lowercase() in WEB_SCHEMES

    companion object {
        private val WEB_SCHEMES = setOf("http", "https")
    }
}
