package com.common.base.core.util.log

import app.files.filter.CrashReporter
import java.util.concurrent.locks.ReentrantReadWriteLock

/** Scoped loggers over the xlog files; [IMPL_LOCK] guards the log files while they are copied. */
object VLog {

    @JvmField
    val IMPL_LOCK = ReentrantReadWriteLock()

    /** Run after the log files have been copied. */
    @JvmStatic
    var crashCallback: Runnable? = null

    @JvmStatic
    fun scoped(scope: String): CrashReporter.Logger = CrashReporter.tag(scope)

    @JvmStatic
    fun getLogger(tag: String): CrashReporter.Logger = CrashReporter.tag(tag)
}
