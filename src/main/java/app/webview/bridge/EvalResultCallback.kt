/*
 * Logs the session's error message at debug level each time a script evaluation returns; the
 * returned value itself is ignored.
 */
package app.webview.bridge

import android.webkit.ValueCallback
import app.files.filter.CrashReporter
import support.text.StringDecoder as Base64Codec

class EvalResultCallback<T>(val errorCtx: PageSession) : ValueCallback<T> {
    override fun onReceiveValue(value: T) {
        CrashReporter.debug(Base64Codec.decode(byteArrayOf(), 53) + errorCtx.errorMessage)
    }
}
