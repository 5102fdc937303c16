package app.about.ui.startup

import app.crash.log.AppLogger

/** Writes the steps of the app's start to the app log, one line a step. */
class StartupTracker private constructor() {

    fun record(step: String) {
        AppLogger.logInfo(TAG, step)
    }

    companion object {
        private const val TAG = "startup"

        private val shared by lazy { StartupTracker() }

        @JvmStatic
        fun getInstance(): StartupTracker = shared
    }
}
