package app.core.data.store.log.util

import android.util.Log

/** Logging of the app's data layer. */
object LogHelper {

    private const val TAG = "LogHelper"

    fun log(message: String) {
        Log.d(TAG, message)
    }
}
