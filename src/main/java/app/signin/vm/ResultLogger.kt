/*
 * Rx consumer that casts each item, which may be null, to ApiResponse and logs a fixed info
 * message; a non-null item of another type throws ClassCastException.
 */
package app.signin.vm

import app.files.filter.CrashReporter
import app.net.ApiResponse as ResultEvent
import support.text.StringDecoder as TextDecoder
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

class ResultLogger<T> : Consumer<Any?> {
    companion object {
        val instance = ResultLogger<Any>()
    }
    
    override fun accept(t: Any?) {
        val result = t as ResultEvent?
        CrashReporter.getLogger(StringDecoder.decode(byteArrayOf(), 161)).info(TextDecoder.decode(byteArrayOf(), 128))
    }
}
