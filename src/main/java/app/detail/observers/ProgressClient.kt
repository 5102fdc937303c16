/*
 * Pushes each progress report from WebChromeClient, a value from 0 to 100, into the model's
 * progress emitter unchanged.
 */
package app.detail.observers

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Monitors loading progress.
 */
class ProgressClient(val viewModel: WebViewModel) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        viewModel.progress.value = newProgress
    }
}
