// Stand-in for Tencent Mars xlog's Log (mars-xlog is not served here and is native): writes straight
// to android.util.Log, so no appender buffer is kept to flush or close.
package com.tencent.mars.xlog

object Log {
    private const val LEVEL_VERBOSE = 0

    @JvmStatic
    fun v(tag: String?, msg: String?) {
        android.util.Log.v(tag, msg ?: "")
    }

    @JvmStatic
    fun appenderFlushSync(isSync: Boolean) {
        // android.util.Log writes at once: nothing is buffered.
    }

    @JvmStatic
    fun appenderClose() {
        // No log file is open.
    }

    /** Every level is written. */
    @JvmStatic
    fun getLogLevel(): Int = LEVEL_VERBOSE
}
