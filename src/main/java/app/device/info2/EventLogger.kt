/*
 * Forwards event notifications to a crash reporter logger as single text lines. onEvent prefixes
 * the message with a decoded tag, while onEventWith joins a decoded prefix, the event name, a
 * decoded separator, the params map and a closing bracket. The logger is fetched again on every
 * call through getCrashReporter.
 */
package app.device.info2

import app.sdk.event.EventSink as AdStatusCallback
import app.files.filter.CrashReporter
import support.text.StringDecoder as Base64Codec
import app.util.text.TextLogHelper
import support.text.StringDecoder

class EventLogger : AdStatusCallback {

    override fun onEvent(msg: String) {
        val logger = getCrashReporter()
        logger.log(
            Base64Codec.decode(
                byteArrayOf(), 244
            ) + msg
        )
    }

    fun getCrashReporter(): CrashReporter.Logger {
        return CrashReporter.getLogger(
            StringDecoder.decode(
                byteArrayOf(), 198
            )
        )
    }

    override fun onEventWith(eventName: String, params: Map<String, String>) {
        val logger2 = getCrashReporter()
        logger2.log(
            StringBuilder().apply {
                // appends the decoded prefix followed by the event name
                TextLogHelper.appendDecoded(
                    byteArrayOf(), 166, this, eventName
                )
                append(
                    StringDecoder.decode(
                        byteArrayOf(), 190
                    )
                )
                // Appends the map's toString form.
                append(params)
                append(']')
            }.toString()
        )
    }
}
