package app.base.kit.core.util.log

import android.util.Log

/** Tagged logging to the Android log. */
object Logger {

    fun tag(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        fun d(message: String) {
            Log.d(tag, message)
        }
    }
}
