/*
 * Connects a WebView to embedded-ad display. attach builds an EmbedAdDisplayAdapter around a new
 * EmbedAdDisplay, shows any inner or bottom boxes the adapter already holds, and links the adapter
 * and a WebJsBridge to each other. injectScript runs the bridge's JavaScript with the bridge
 * payload, but only when callJsOnFinish is true. attach must run first, because embedJsBridge
 * stays null until then and injectScript then does nothing.
 */
package app.ads.display

import android.content.Context
import android.webkit.WebView
import com.common.base.core.util.log.VLog
import app.webview.bridge.WebViewCallbacks
import app.webview.js.WebJsBridge
import app.webview.js.exec.arg.JsStringArg
import com.vig.ads.embed.EmbedAdDisplayAdapter
import androidx.lifecycle.LifecycleOwner

class EmbedWebBridge(val callJsOnFinish: Boolean = false) : WebViewCallbacks {


    var embedJsBridge: WebJsBridge? = null
    override fun attach(context: Context, presenter: LifecycleOwner, view: WebView) {

        val embedAdDisplay = EmbedAdDisplay()
        val embedAdAdapter = EmbedAdDisplayAdapter().apply {
            display = embedAdDisplay
        }

        // A box is shown only when both its holder and the value returned by get() are non-null.
        // Otherwise that ad type is skipped.
        embedAdAdapter.innerEmbedBox?.get()?.also {
            embedAdAdapter.showEmbedAd(it, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
        }
        embedAdAdapter.bottomBox?.get()?.also {
            embedAdAdapter.showEmbedAd(it, EmbedAdDisplayAdapter.EmbedAdType.BOTTOM_BOX)
        }
        val bridge = WebJsBridge(view, embedAdAdapter)
        // getPoint adds offsetTop and offsetLeft up the offsetParent chain to get the page
        // position. An existing "adph-ads" container is reused. Otherwise a new one is inserted
        // before the first article element. With no article element, displayNativeAd is never
        // called.
        bridge.jsCode = " function(containerHeight) {\n    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };\n\n    var eleId = \"adph-ads\";\n    var container = document.getElementById(eleId);\n    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };\n\n    var articleElem = document.getElementsByTagName('article')[0];\n    if (articleElem == null) {return;};\n    var containerEle = document.createElement('div');\n    containerEle.id = eleId;\n    containerEle.style = \"display: block; width: 100%; height:\" + containerHeight +\"px; position: relative;\";\n    var p = document.createElement('br');\n    containerEle.appendChild(p);\n\n    articleElem.parentElement.insertBefore(containerEle, articleElem);\n    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));\n}\n    "
        embedJsBridge = bridge

        // The adapter holds the same bridge, so it can call back into the page.
        embedAdAdapter.jsBridge = bridge
    }

    override fun injectScript(view: WebView, url: String) {
        if (callJsOnFinish) {
            embedJsBridge?.apply {
                VLog.scoped("embed").log("on embed page finished. wall call js")
                VLog.scoped("embed").log("call js on: $url")

                // The payload is passed as a string and becomes containerHeight, the pixel height
                // of a newly created container.
                executor.callJs(jsCode, JsStringArg(payload.toString()))
            }
        }
    }
}
