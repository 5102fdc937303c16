/*
 * Declares the hooks a WebView layer implements: binding a view to a context and lifecycle owner,
 * and running script in a view.
 */
package app.webview.bridge

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner as WebHost

// ── Embedded WebView layer ────────────────────────────────────────────────────
interface WebViewCallbacks {
    fun attach(context: Context, owner: WebHost, view: WebView)
    fun injectScript(view: WebView, js: String)
}
