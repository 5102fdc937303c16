/*
 * Receives one log line with priority, tag, message and optional throwable.
 */
package app.log2

interface LogSink {
    fun log(priority: Int, tag: String, msg: String, error: Throwable?)
}
