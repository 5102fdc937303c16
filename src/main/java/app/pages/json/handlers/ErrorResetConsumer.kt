/*
 * Logs a received Throwable's message at error level, then restarts the sensor through the holder
 * it was built with.
 */
package app.pages.json.handlers

import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

internal class ErrorResetConsumer constructor(private val holder: StepProvider) : Consumer<Any?> {
    override fun accept(o: Any?) {
        StepProvider.logger.error(StringDecoder.decode(byteArrayOf(), 115) + (o as Throwable).message + "]")
        // Reached only if the cast above succeeds.
        holder.startSensor()
    }
}
