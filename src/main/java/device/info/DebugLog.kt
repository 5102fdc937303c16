package device.info

import android.util.Log

/** Tagged debug lines to the Android log. */
object DebugLog {

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun debugLog(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun logInfo(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    fun logWarning(tag: String, msg: String) {
        Log.w(tag, msg)
    }
}
