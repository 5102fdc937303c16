/*
 * Builds and logs message under the caller's class name, but only when LogConfig.isLoggable(1) is
 * true.
 */
package app.weather.view

import app.base.common.env.config.LogConfig
import app.files.filter.CrashReporter

fun Any.tagLog(message: () -> String) {
    if (LogConfig.isLoggable(1)) {
        CrashReporter.tag(javaClass.simpleName).d(message())
    }
}
