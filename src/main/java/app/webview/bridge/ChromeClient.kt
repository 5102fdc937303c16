package app.webview.bridge

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import app.files.filter.AppComponentHolder.Companion.baseAppComponent
import app.core.base.common.data.result.AwardEvent
import app.base.util.android.context.ofActivity
import app.text.codec.Base64Codec
import support.text.StringDecoder as TextBuilders
import support.text.StringDecoder

class ChromeClient(
    val session: PageSession,
    val script: String?,
    val webView: WebView,
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress == 100) {
            session.progress.emit(AwardEvent.SuccessResult(newProgress))
            var js = script
            if (!js.isNullOrEmpty()) {
                // Prepend the expected prefix when the script lacks it
                if (!js.startsWith(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 11))) {
                    js = TextBuilders.appendDecoded(byteArrayOf(), 104, StringBuilder(), js)
                }
                webView.evaluateJavascript(js, EvalResultCallback<String>(session))
            }
        } else {
            session.progress.emit(AwardEvent.ProgressResult(newProgress))
        }
        super.onProgressChanged(view, newProgress)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        session.fileChooserCallback = filePathCallback
        val activity = webView!!.context!!.ofActivity()!!
        val i = Intent(StringDecoder.decode(byteArrayOf(), 41)).apply {
            addCategory(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 240))
            type = StringDecoder.decode(byteArrayOf(), 217)
        }
        try {
            activity.startActivityForResult(
                Intent.createChooser(i, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 176)),
                session.requestCode
            )
        } catch (e: Exception) {
            Toast.makeText(baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 47), Toast.LENGTH_SHORT).show()
        }
        return true
    }

}
