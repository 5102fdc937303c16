package app.base.common.env.config

/** The lowest log level that is written; lower levels are skipped. */
object LogConfig {

    var level: Int = 1

    fun isLoggable(level: Int): Boolean = level >= this.level

    fun isEnabled(level: Int): Boolean = isLoggable(level)

    fun isLogLevelEnabled(level: Int): Boolean = isLoggable(level)
}

fun isLogLevelEnabled(level: Int): Boolean = LogConfig.isLoggable(level)
