/*
 * Holds the observable page state that PageClient and ProgressClient write into, one emitter per
 * value, and offers loadUrl as a plain pass-through to the given WebView.
 */
package app.detail.observers

import android.webkit.WebView
import app.ad.base.ApiViewModel
import com.mc.cpyr.util.input.InputChangeListener as Emitter
import support.text.StringDecoder

/**
 * State of a WebView page: title, loading flag, progress and readiness.
 */
class WebViewModel() : ApiViewModel() {
    companion object {
        const val INITIAL_STATE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 216)
        }
    }

    /**
     * Nullable because WebView.getTitle can return null.
     */
    val title = Emitter<String?>()
    val loading = Emitter<Boolean>()
    val progress = Emitter<Int>()
    val pageReady = Emitter<Boolean>()

    fun loadUrl(webView: WebView, url: String) { webView.loadUrl(url) }

}
