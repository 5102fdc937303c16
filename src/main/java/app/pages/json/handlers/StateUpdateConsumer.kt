/*
 * Ignores the value it receives and writes one fixed decoded message to the info log.
 */
package app.pages.json.handlers

import support.text.StringDecoder as ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer

internal object StateUpdateConsumer : Consumer<Any?> {
    override fun accept(o: Any?) {
        StepProvider.logger.info(ByteStringDecoder.decodeBase64Decrypt(byteArrayOf(), 253))
    }
}
