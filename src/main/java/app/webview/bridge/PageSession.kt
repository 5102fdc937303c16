package app.webview.bridge

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import app.core.base.common.data.result.AwardEvent
import app.text.codec.Base64Codec
import app.webview.UrlFilterAdapter
import io.reactivex.rxjava3.functions.Consumer
import java.util.Locale
import androidx.lifecycle.ViewModel as BaseModel
import com.mc.cpyr.util.input.InputChangeListener
import support.text.StringDecoder

class PageSession : BaseModel() {
    val requestCode = 0x9001
    val loadingFinished =
        InputChangeListener<AwardEvent<Boolean>>(
            AwardEvent.SuccessResult(true),
        )
    val progress = InputChangeListener<AwardEvent<Int>>(
        AwardEvent.ErrorResult(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 37), null)
    )
    val errorMessage = InputChangeListener<AwardEvent<String>>(
        AwardEvent.ErrorResult(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 177), null)
    )
    val blockedSchemes = listOf<String>()
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    inner class PageFinishedClient(
        listener: WebViewCallbacks?,
    ) : BaseWebViewClient(listener) {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return if (view != null && url != null) {
                val scheme = Uri.parse(url).scheme
                return if (scheme != null) {
                    !blockedSchemes.contains(scheme.lowercase(Locale.getDefault()))
                } else {
                    false
                }
            } else {
                true
            }
        }

        override fun onPageStateChanged(view: WebView, url: String, hasError: Boolean) {
            if (!hasError) {
                loadingFinished.emit(AwardEvent.SuccessResult(true))
            } else {
                loadingFinished.emit(
                    AwardEvent.ErrorResult(
                        StringDecoder.decode(byteArrayOf(), 175),
                        true
                    )
                )
            }
        }

    }

    inner class UrlInterceptClient(
        listener: WebViewCallbacks?,
    ) : BaseWebViewClient(listener) {

        val checkCallback = UrlCheckCallback()

        val urlFilter = UrlFilterAdapter(checkCallback)

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) return true
            checkCallback.allowed = false
            // The filter reports back through checkCallback while handling the url
            return if (urlFilter.handle(url) != 0 && checkCallback.allowed) {
                super.shouldOverrideUrlLoading(view, url)
            } else {
                true
            }
        }

        inner class UrlCheckCallback : Consumer<Uri> {
            var allowed = false

            override fun accept(uri: Uri?) {
                allowed = urlFilter.isAllowed(uri)
            }
        }

    }

}
