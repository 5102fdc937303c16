/*
 * Tag-bound helper that writes error-level messages to the Android log.
 */
package app.kit.log.tree

import android.util.Log

object AppLog {

    fun tag(tag: String): Printer = Printer(tag)

    class Printer(private val tag: String) {
        fun error(message: String) {
            Log.e(tag, message)
        }
    }
}
