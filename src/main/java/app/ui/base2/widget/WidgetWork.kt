/*
 * Schedules the widget update and a notification update as one-time background work.
 */
package app.ui.base2.widget

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.files.filter.CrashReporter
import com.mc.cpyr.mrhtq.work.DirectUpdateNotificationWork
import com.mc.cpyr.mrhtq.work.WidgetUpdaterWork
import java.util.concurrent.TimeUnit

fun setWidgetDelay(context: Context, delaySeconds: Long) {
    val builder = OneTimeWorkRequest.Builder(WidgetUpdaterWork::class.java)
    // A delay of zero or less queues the work with no initial delay.
    if (delaySeconds > 0L) builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
    // Retries back off linearly from 10 seconds, and the work carries the upt:widget tag.
    val request = builder
        .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
        .addTag("upt:widget")
        .build()
    // REPLACE makes each call cancel pending upt:widget work; e.g. a 60 s request followed by a 0
    // s one leaves only the immediate run.
    WorkManager.getInstance(context).enqueueUniqueWork("upt:widget", ExistingWorkPolicy.REPLACE, request)
    CrashReporter.tag("upt:widget").log("enqueued widget update [$delaySeconds")
}

fun scheduleUpdate(context: Context, delaySeconds: Long) {
    val builder = OneTimeWorkRequest.Builder(DirectUpdateNotificationWork::class.java)
    if (delaySeconds > 0L) builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
    // A plain enqueue, so repeated calls queue separate updates.
    WorkManager.getInstance(context).enqueue(builder.build())
}
