/*
 * Registered under a route path, this supplies web view callback handlers chosen by a web key. One
 * decoded key yields an EmbedWebBridge, and any other key yields a handler whose methods do
 * nothing. The init hook does nothing.
 */
package app.ads.display

import android.content.Context
import android.webkit.WebView
import app.webview.bridge.WebViewCallbacks
import support.text.StringDecoder as StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer
import androidx.lifecycle.LifecycleOwner
import support.text.StringDecoder

@Route(path = "/pipeext/web/interrupt")
class WebInterruptServerImpl : WebViewInterruptServer {

    override fun init(context: Context?) {
    }

    /**
     * A new handler instance is built on every call, and the key is matched by string equality.
     */
    override fun createHandler(webKey: String): WebViewCallbacks {
        return when (webKey) {
            StringCipher.decode(byteArrayOf(), 40) ->
                EmbedWebBridge()

            else -> WebInterruptHandler()
        }
    }

    /**
     * Fallback for unmatched keys: attach and injectScript are empty, so callers still receive a
     * usable non-null handler.
     */
    class WebInterruptHandler() : WebViewCallbacks {

        override fun attach(context: Context, owner: LifecycleOwner, view: WebView) {}

        override fun injectScript(webView: WebView, script: String) {}
    }

    companion object {
        init {
            // 类加载时解码一次，结果未使用
            StringDecoder.decode(byteArrayOf(), 78)
        }
    }
}
