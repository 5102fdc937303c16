/*
 * Enqueues a one-time WidgetUpdaterWork under the unique name "upt:widget" with a 2-second initial
 * delay and linear 10-second backoff. Because of REPLACE, a call made while an earlier request
 * under that name is still pending replaces that request instead of adding a second one.
 */
package app.weather.service

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.files.filter.CrashReporter
import com.mc.cpyr.mrhtq.work.WidgetUpdaterWork
import java.util.concurrent.TimeUnit

class WidgetUpdateEnqueuer(val appContext: Context) {
    suspend operator fun invoke() {
        val delaySeconds = 2L
        val request = OneTimeWorkRequestBuilder<WidgetUpdaterWork>()
            .let { if (delaySeconds > 0L) it.setInitialDelay(delaySeconds, TimeUnit.SECONDS) else it }
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
            .addTag("upt:widget")
            .build()
        WorkManager.getInstance(appContext).enqueueUniqueWork(
            "upt:widget",
            ExistingWorkPolicy.REPLACE,
            request
        )
        CrashReporter.tag("upt:widget").log("enqueued widget update [$delaySeconds")
    }
}
