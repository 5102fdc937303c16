/*
 * Hosts one full-screen WebView, built in code rather than inflated, that shows the page whose
 * address comes from the AdSdkInfo passed to newInstance. initLayout configures the view and
 * installs a WebClient. onActivityCreated then does one of two things: it loads the address
 * directly when the client's URL filter accepts it, or it sends the address through the client's
 * override logic. When that logic stops a navigation, it passes a numeric code to statusCallback,
 * which launches a follow-up screen and finishes the host activity. webView is lateinit, so
 * onCreateRootView has to run before initLayout or onActivityCreated use it.
 */
package app.flow.fragment2

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ad.config.model.AdSdkInfo
import app.files.filter.CrashReporter
import app.launch.intent.ScreenLauncher
import app.text.codec.Base64Codec
import app.ui.base.RouteTarget
import app.webview.UrlFilterAdapter
import app.webview.bridge.DownloadHandler
import support.text.StringDecoder
import base.ui.activity.HostActivity
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.functions.Consumer

class WebFragment : RouteTarget() {

    private lateinit var webView: WebView
    private var webClient: WebClient? = null
    /**
     * Set only by newInstance and not kept in arguments or saved state, so a fragment recreated by
     * the system starts without it.
     */
    private lateinit var pageInfo: AdSdkInfo
    
    private val statusCallback = Consumer<Int> { status ->
        CrashReporter.tag(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 89))
            .debug(StringDecoder.decode(byteArrayOf(), 18) + status)
        
        // Maps the client's code to a page index: 0 gives 1, 2 gives 3, and any other code, such
        // as 1 or 5, gives 2.
        val targetStatus = when(status) {
            0 -> 1
            2 -> 3
            else -> 2
        }
        
        // The follow-up screen is launched before the host is finished; a host that is not a
        // HostActivity is left open.
        val launcher = ScreenLauncher(pageInfo)
        launcher.pageIndex = targetStatus
        launcher.run()
        
        (activity as? HostActivity)?.finish()
    }

    override fun getLayoutRes(): Int = 0

    override fun initLayout() {
        val settings = webView.settings
        webView.settings.blockNetworkImage = false
        settings.useWideViewPort = true
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Pages are always fetched from the network, and HTTP resources are never loaded into
        // HTTPS pages.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        
        // Kept in webClient so onActivityCreated checks the address with the same filter that
        // guards later navigations.
        val newClient = WebClient(statusCallback)
        webClient = newClient
        
        webView.webViewClient = newClient
        webView.webChromeClient = WebChromeClient()
        webView.setDownloadListener(DownloadHandler())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        // Without pageInfo there is no address to show, so the host is closed instead of loading
        // anything.
        if (!::pageInfo.isInitialized) {
            (activity as? HostActivity)?.finish()
            return
        }
        val url = pageInfo.url
        
        var shouldLoad = false
        val client = webClient
        if (client != null) {
            // A parse failure becomes a null uri, which is passed to the filter as is.
            val uri = try {
                Uri.parse(url)
            } catch (e: Exception) {
                null
            }
            shouldLoad = client.urlHandler.accepts(uri)
        }
        
        // When no client exists, shouldLoad stays false and the coroutine below finds no client,
        // so nothing is loaded at all.
        if (shouldLoad) {
            webView.loadUrl(url)
        } else {
            // Addresses the filter rejects go through the client's override path inside the
            // fragment scope. webClient is copied to a local first because it is a mutable
            // property.
            scope.launch {
                val localClient = webClient
                if (localClient != null) {
                    localClient.shouldOverrideUrlLoading(webView, url)
                }
            }
        }
    }

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val newWebView = WebView(requireContext())
        // -1 by -1 is MATCH_PARENT in both directions.
        newWebView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        webView = newWebView
        return newWebView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The check covers the case where the view was never created.
        if (::webView.isInitialized) {
            webView.stopLoading()
            webView.destroy()
        }
    }

    /**
     * Routes String-based navigations through UrlFilterAdapter and reports each navigation it
     * stops through statusCallback.
     */
    class WebClient(private val statusCallback: Consumer<Int>) : WebViewClient() {
        private val uriCallback = UriCallback()
        val urlHandler = UrlFilterAdapter(uriCallback)

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            CrashReporter.tag(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 135))
                .debug(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 20) + url)
        }

        /**
         * This overload only logs and defers to WebViewClient; the filter and status callback run
         * only in the String overload.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val logger = CrashReporter.tag(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 153))
            val prefix = StringDecoder.decode(byteArrayOf(), 174)
            logger.debug(prefix + request?.url?.toString())
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            CrashReporter.tag(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 14))
                .debug(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 88) + url)
            if (view != null && url != null) {
                // Reset so that a result left from an earlier URL cannot count; it becomes true
                // only if accept is called with an accepted uri before the check below.
                uriCallback.allowed = false
                val code = urlHandler.classify(url)
                // The WebView keeps loading only for a nonzero code that also has the filter's
                // approval. A zero code or a refusal falls through: for example, code 2 with
                // allowed false sends 2 to statusCallback, which opens page index 3.
                if (code != 0 && uriCallback.allowed) {
                    return super.shouldOverrideUrlLoading(view, url)
                }
                statusCallback.accept(code)
            }
            // Returning true stops the WebView from loading the URL itself, and this also applies
            // when view or url is null.
            return true
        }

        // Records whether the filter accepts the uri it is handed
        inner class UriCallback : Consumer<Uri> {
            var allowed = false

            override fun accept(uri: Uri?) {
                allowed = urlHandler.accepts(uri)
            }
        }
    }

    companion object {
        fun newInstance(pageInfo: AdSdkInfo): WebFragment {
            val fragment = WebFragment()
            fragment.pageInfo = pageInfo
            return fragment
        }
    }
}
