/*
 * Enqueues the notify-update worker as unique named work, so a new request replaces any pending
 * request with the same name.
 */
package app.notify

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.files.filter.AppComponentHolder
import com.xd.run.service.NotifyUpdateWork
import java.util.concurrent.TimeUnit

object WorkScheduler {

    private val context: Context get() {
        return AppComponentHolder.baseAppComponent.context
    }

    @JvmStatic
    fun scheduleNotifyUpdate(delay: Long) {
        val builder = OneTimeWorkRequest.Builder(NotifyUpdateWork::class.java)
        // The delay is in seconds. A zero or negative delay runs the work as soon as WorkManager
        // allows.
        val req = if (delay > 0) builder.setInitialDelay(delay, TimeUnit.SECONDS).build() else builder.build()
        val w = WorkManager.getInstance(context)
        w.enqueueUniqueWork("app:notify:up", ExistingWorkPolicy.REPLACE, req)
    }

}
