/*
 * Installs one Printer on the main looper, which logs a line starting ">>>>>" before each message
 * and "<<<<<" after it. The uptime between those two lines is the message's cost. A second install
 * returns at once and keeps the first config.
 */
package toolkit.monitor.core

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import toolkit.monitor.MonitorConfig

/** Times every message of the main looper and hands the slow ones to the configured handler. */
object MonitorInstaller {

    @Volatile
    var config: MonitorConfig? = null
        private set

    @JvmStatic
    @Synchronized
    fun install(application: Application, config: MonitorConfig) {
        if (this.config != null) return
        this.config = config
        var startedAt = 0L
        Looper.getMainLooper().setMessageLogging { line ->
            if (line.startsWith(">>>>>")) {
                startedAt = SystemClock.uptimeMillis()
            } else if (line.startsWith("<<<<<") && startedAt > 0L) {
                val cost = SystemClock.uptimeMillis() - startedAt
                startedAt = 0L
                if (cost >= config.blockThresholdMillis) {
                    config.handler.onBlock(application, cost, line)
                }
            }
        }
    }
}
