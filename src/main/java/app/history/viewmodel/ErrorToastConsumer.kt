/*
 * Handles a stream error by logging a decoded prefix followed by the throwable's message, under
 * the shared logger tag.
 */
package app.history.viewmodel

import app.files.filter.CrashReporter
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

internal object ErrorToastConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        // A throwable without a message gives the text null after the prefix.
        CrashReporter.getLogger(StringDecoder.base64Decrypt(byteArrayOf(), 214)).log(StringDecoder.base64Decrypt(byteArrayOf(), 69) + t!!.message)
    }
}
