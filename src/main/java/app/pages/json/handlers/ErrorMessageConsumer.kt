/*
 * Logs a received Throwable's message at error level with its own decoded prefix; any
 * non-Throwable input fails the cast.
 */
package app.pages.json.handlers

import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

internal object ErrorMessageConsumer : Consumer<Any?> {
    override fun accept(o: Any?) {
        StepProvider.logger.error(StringDecoder.decode(byteArrayOf(), 109) + (o as Throwable).message + "]")
    }
}
