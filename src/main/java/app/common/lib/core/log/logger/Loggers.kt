/*
 * Gives tag-bound wrappers over android.util.Log, each method logging at one priority. getLogger
 * makes a new wrapper on every call.
 */
package app.common.lib.core.log.logger

import android.util.Log
import java.util.concurrent.locks.ReentrantReadWriteLock

object Loggers {
    val lock = ReentrantReadWriteLock()

    fun getLogger(tag: String): Logger2 = Logger2(tag)

    class Logger2(val tag: String) {
        fun debug(msg: String) {
            Log.d(tag, msg)
        }

        fun info(msg: String) {
            Log.i(tag, msg)
        }

        fun warn(msg: String) {
            Log.w(tag, msg)
        }

        fun error(msg: String) {
            Log.e(tag, msg)
        }

        fun errorWithThrowable(error: Throwable, separator: String, name: String, msg: String) {
            // Joins the parts in order with the stack trace attached. For example, "db", ": " and
            // "open" as name, separator and msg log "open: db" only if swapped; as passed, they
            // log "db: open".
            Log.e(tag, name + separator + msg, error)
        }
    }
}
