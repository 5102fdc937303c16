/*
 * Sends tagged messages to one shared CrashReporter logger at info or error level, joining tag and
 * message with a single space.
 */
package app.crash.log

import app.files.filter.CrashReporter
import support.text.StringDecoder

object AppLogger {

    val logger = CrashReporter.createLogger(StringDecoder.decode(byteArrayOf(), 37))

    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }

    fun logError(tag: String, message: String) {
        logger.error("$tag $message")
    }

}
