package app.ads.common

import app.files.filter.CrashReporter

/** The loggers of the ad layer. */
object Loggers {

    val primaryConfigCopy: CrashReporter.Logger by lazy { CrashReporter.tag("Ads") }

    val tertiaryConfig: CrashReporter.Logger by lazy { CrashReporter.tag("AdGate") }
}
