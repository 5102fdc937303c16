/*
 * Enqueues a one-time MemoryWidgetUpdaterWork with WorkManager, but only while updatesEnabled is
 * true. All requests share one unique work name with the REPLACE policy, so repeated calls do not
 * pile up.
 */
package app.widget.memory

import android.content.Context

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork

import java.util.concurrent.TimeUnit

import support.text.StringDecoder as Base64Codec

object WidgetUpdateScheduler {
    /**
     * Starts false, so nothing is scheduled until the provider's onEnabled sets it.
     */
    var updatesEnabled = false
        set(enabled) {
            field = enabled
        }

    fun schedule(context: Context,initialDelaySeconds: Long) {
        if (!updatesEnabled) {
            return
        }
        var workerBuilder = OneTimeWorkRequest.Builder(MemoryWidgetUpdaterWork::class.java)
        // With a delay of zero or less, no initial delay is set, so the work may run right away.
        if (initialDelaySeconds > 0) {
            workerBuilder.setInitialDelay(initialDelaySeconds, TimeUnit.SECONDS)
        }
        val widgetUpdateWorker: OneTimeWorkRequest = workerBuilder.build()
        // REPLACE cancels any pending work with the same name before this request is enqueued.
        WorkManager.getInstance(context!!)
            .enqueueUniqueWork(
                Base64Codec.decodeBase64Decrypt("",221),
                ExistingWorkPolicy.REPLACE, widgetUpdateWorker
            )
    }
}
