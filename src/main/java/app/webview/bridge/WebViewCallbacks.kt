package app.webview.bridge

import android.content.Context
import android.webkit.WebView
import core.web.WebHost

// ── Embedded WebView layer ────────────────────────────────────────────────────
interface WebViewCallbacks {
    fun attach(context: Context, owner: WebHost, view: WebView)
    fun injectScript(view: WebView, js: String)
}
