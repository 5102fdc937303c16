/*
 * Hands out one logger tagged "App", created on first use and then reused.
 */
package app.core

import app.files.filter.CrashReporter

class LogProvider {
    companion object {
        private val appLogger by lazy { CrashReporter.tag("App") }

        fun getLogger(): CrashReporter.Logger = appLogger
    }
}
