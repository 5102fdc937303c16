package reporting

import app.files.filter.CrashReporter

/** Reports a caught error to the app's crash reporter. */
object ExceptionReporter {

    @JvmStatic
    fun report(throwable: Throwable) {
        CrashReporter.report(throwable, throwable.message)
    }
}
