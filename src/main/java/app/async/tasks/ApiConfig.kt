package app.async.tasks

import app.files.filter.CrashReporter

/** The loggers of the out-of-app engine and its screens. */
object ApiConfig {

    private val primary by lazy { CrashReporter.tag("AppProxy") }

    private val secondary by lazy { CrashReporter.tag("AppProxyFlow") }

    @JvmStatic
    fun getPrimaryConfig(): CrashReporter.Logger = primary

    @JvmStatic
    fun getPrimaryConfigCopy(): CrashReporter.Logger = primary

    @JvmStatic
    fun getSecondaryConfig(): CrashReporter.Logger = secondary

    @get:JvmName("secondaryConfig")
    val secondaryConfig: CrashReporter.Logger
        get() = secondary

    @JvmStatic
    fun logger(): CrashReporter.Logger = primary
}
