/*
 * Forwards messages to a crash-reporter logger, joining tag and message into one string.
 */
package app.network2

import app.files.filter.CrashReporter
import support.text.StringDecoder

object Logger2 {

    val logger: CrashReporter.Logger = CrashReporter.tag(
        StringDecoder.decode(byteArrayOf(), 1)
    )

    fun log(tag: String, message: String) {
        logger.log(tag + "" + message)
    }
}
