package app.webview.js

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.AbsoluteLayout
import android.widget.FrameLayout
import app.webview.js.exec.JsExecutor
import com.vig.ads.embed.EmbedAdDisplayAdapter
import org.json.JSONObject

/**
 * The page's `java_obj`: the page script ([jsCode], called with [payload], the box height in dp) finds or
 * makes the ad box and reports its place; an ad box is laid over the page there.
 */
@SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
class WebJsBridge(val webView: WebView, val adapter: EmbedAdDisplayAdapter) {

    var jsCode: String = ""

    var payload: Int = 250

    val executor = JsExecutor(webView)

    init {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(this, "java_obj")
    }

    @JavascriptInterface
    fun displayNativeAd(point: String) {
        val top = JSONObject(point).optInt("top")
        webView.post {
            val density = webView.resources.displayMetrics.density
            val box = FrameLayout(webView.context)
            @Suppress("DEPRECATION")
            webView.addView(
                box,
                AbsoluteLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (payload * density).toInt(), 0, (top * density).toInt()
                )
            )
            adapter.showEmbedAd(box, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
        }
    }
}
