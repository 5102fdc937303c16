/*
 * Forwards WebView page events into the shared WebViewModel's emitters. A page start raises both
 * the loading and readiness flags, a finish clears loading and copies the view's title, and a
 * main-frame error clears readiness. Link navigations are reloaded into the same WebView rather
 * than handed to another app. Each callback also logs through ScreenTag.
 */
package app.detail.observers

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.nav.screens.ScreenTag
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder

/**
 * Observes WebView lifecycle.
 */
class PageClient(val viewModel: WebViewModel) : WebViewClient() {

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        super.onPageStarted(view, url, favicon)
        ScreenTag.info(Base64Codec.decode(byteArrayOf(), 101), StringDecoder.decode(byteArrayOf(), 59))

        // Readiness is set on every start, so only a main-frame error later in the same load turns
        // it back off.
        viewModel.loading.value = true
        viewModel.pageReady.value = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        ScreenTag.info(Base64Codec.decode(byteArrayOf(), 132), Base64Codec.decode(byteArrayOf(), 57))

        viewModel.loading.value = false
        // A null view leaves the previously emitted title in place.
        if (view != null) {
            viewModel.title.value = view.title
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        ScreenTag.info(StringDecoder.decode(byteArrayOf(), 94), StringDecoder.decode(byteArrayOf(), 90))

        // Sub-resource failures leave readiness unchanged, and a null request counts as not main
        // frame.
        if (request?.isForMainFrame == true) {
            viewModel.pageReady.value = false
        }
    }

    /**
     * Keeps every navigation inside this WebView.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        ScreenTag.info(Base64Codec.decode(byteArrayOf(), 92), Base64Codec.decode(byteArrayOf(), 148) + url)

        // Returning true after loading tells WebView the app handled the URL itself; with a null
        // view or URL the default decision applies.
        return if (view != null && url != null) {
            view.loadUrl(url)
            true
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }

}
