package core.common.util.tools

import android.util.Log

/** Tagged lines to the Android log. */
object L {

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
