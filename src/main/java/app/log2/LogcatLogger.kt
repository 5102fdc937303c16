package app.log2

import app.cleaner.api.common.ValueHolder

/**
 * Forwards log lines to the held sink while logging is enabled.
 */
class LogcatLogger private constructor() : ValueHolder<LogSink>(), LogSink {

    private var enabled: Boolean = true

    override fun log(priority: Int, tag: String, msg: String, error: Throwable?) {
        if (!enabled) return
        value?.log(priority, tag, msg, error)
    }

    companion object {
        private val lazyInstance = lazy { LogcatLogger() }

        fun getInstance(): LogcatLogger {
            return lazyInstance.value
        }
    }
}
