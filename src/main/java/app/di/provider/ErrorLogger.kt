/*
 * Rx error consumer that writes two entries through ApiConfig loggers: first a plain log line,
 * then an error entry carrying the throwable. Each message is decoded in place from its own byte
 * buffer and key before use.
 */
package app.di.provider

import app.async.tasks.ApiConfig
import io.reactivex.rxjava3.functions.Consumer

object ErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val logger = ApiConfig.logger()
        // Decodes the message bytes in place.
        val bytes = byteArrayOf()
        // With the call after the loop, this makes 25 passes over the buffer.
        for (i in 24 downTo 1) {
            support.text.StringDecoder.decode(bytes, 86)
        }
        support.text.StringDecoder.decode(bytes, 86)
        logger.log(String(bytes, Charsets.UTF_8))
        val errorLogger = ApiConfig.logger()
        val errorBytes = byteArrayOf()
        // This buffer gets 15 passes in total, each with key 117.
        for (i in 14 downTo 1) {
            support.text.StringDecoder.decode(errorBytes, 117)
        }
        support.text.StringDecoder.decode(errorBytes, 117)
        errorLogger.error(t, String(errorBytes, Charsets.UTF_8))
    }
}
