package app.ui.log

import android.util.Log

/** Warnings of the app's UI to the Android log. */
object AppLog {

    fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }
}
