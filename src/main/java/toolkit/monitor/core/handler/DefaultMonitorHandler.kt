package toolkit.monitor.core.handler

import android.content.Context
import android.util.Log

/** Logs main-thread messages that ran too long. */
open class DefaultMonitorHandler {

    open fun onBlock(context: Context, costMillis: Long, message: String) {
        Log.w("Monitor", "main thread blocked " + costMillis + " ms: " + message)
    }
}
