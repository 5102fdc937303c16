/*
 * Runs a script call in the WebView on its UI thread.
 */
package app.webview.js.exec

import android.webkit.WebView
import app.webview.js.exec.arg.JsStringArg

/** Calls a script function in a page. */
class JsExecutor(private val webView: WebView) {

    fun callJs(function: String, vararg args: JsStringArg) {
        // Function "f" with args a and b becomes (f)("a","b").
        val script = "(" + function + ")(" + args.joinToString(",") + ")"
        webView.post { webView.evaluateJavascript(script, null) }
    }
}
