/*
 * Rx consumer that casts each item to Throwable, throwing ClassCastException otherwise, then logs
 * a fixed message through the crash reporter.
 */
package app.signin.vm

import app.files.filter.CrashReporter
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

class ErrorLogger<T> : Consumer<Any> {
    companion object {
        val instance = ErrorLogger<Any>()
    }
    
    override fun accept(t: Any) {
        val error = t as Throwable
        CrashReporter.getLogger(StringDecoder.decode(byteArrayOf(), 161)).error(StringDecoder.decode(byteArrayOf(), 113))
    }
}
