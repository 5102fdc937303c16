/*
 * Logs the message of a received Throwable at error level, between a decoded prefix and a closing
 * bracket.
 */
package app.pages.json.handlers

import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

internal object ErrorLogConsumer : Consumer<Any?> {
    override fun accept(o: Any?) {
        StepProvider.logger.error(StringDecoder.decode(byteArrayOf(), 83) + (o as Throwable).message + "]")
    }
}
