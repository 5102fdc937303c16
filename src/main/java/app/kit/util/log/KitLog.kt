package app.kit.util.log

import android.util.Log

/** Logging of the app kit. */
object KitLog {

    fun print(tag: String, message: String) {
        Log.i(tag, message)
    }
}
