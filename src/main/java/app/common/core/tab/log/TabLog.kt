package app.common.core.tab.log

import android.util.Log

/** Logging of the tab host. */
object TabLog {

    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
