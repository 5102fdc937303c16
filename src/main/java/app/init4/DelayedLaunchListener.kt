package app.init4

import app.core.base.lifecycle.ActionListener
import app.action.dispatch.ReportRemote
import app.action.dispatch.ReportUploadJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Waits 10 seconds, then enables reporting and starts the upload job once.
 */
class DelayedLaunchListener : ActionListener.StateListener {

    override fun onForeground() {
        GlobalScope.launch(Dispatchers.IO) {
            delay(TimeUnit.SECONDS.toMillis(10))
            if (!ReportRemote.reportingEnabled) {
                ReportRemote.reportingEnabled = true
                GlobalScope.launch { ReportUploadJob.run() }
            }
        }
    }

    override fun onBackground() {
    }
}
