/*
 * Refreshes the online time in the background with WorkManager, records the stored time through
 * CrashReporter, then reschedules itself for ten seconds later. enqueue starts the chain with a
 * delay the caller chooses, and each successful run queues the next request under the same unique
 * name. Because both use REPLACE, at most one request of this chain is pending at any moment.
 * Failures are logged and handed back to WorkManager as a retry.
 */
package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.files.filter.AppComponentHolder
import app.files.filter.CrashReporter
import app.online.time.OnlineTimeStore
import app.online.time.OnlineTimeTool
import app.text.codec.Base64Codec
import support.text.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class OnlineTimeWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    companion object {

        /**
         * 将来要执行这个任务队列里的名字
         */
        @JvmField
        val WORK_NAME = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 63)

        /**
         * 入队
         */
        fun enqueue(context: Context, delaySeconds: Long) {
            val workRequest = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
                .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                .build()
            // REPLACE cancels any pending request with WORK_NAME, so calling enqueue again
            // restarts the delay rather than starting a second chain.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, workRequest)
        }
    }

    /**
     *
     * 任务执行
     */
    override fun doWork(): Result = try {
        // If this synchronous update throws, the reschedule below is skipped and control jumps to
        // the catch block.
        OnlineTimeTool.updateTime()
        // This coroutine is not tied to the worker, so its errors are only logged and never change
        // the Result.
        GlobalScope.launch {
            try {
                OnlineTimeTool.updateTime()
            } catch (e: Exception) {
                CrashReporter.logError(WORK_NAME, StringDecoder.decode(byteArrayOf(-41, -64, 10, -9, -114, -92, -75, -49), 156) + e.message)
            }
        }
        // Runs after the synchronous update has finished, so the value saved reflects that update.
        CrashReporter.saveValue(WORK_NAME, StringDecoder.decode(byteArrayOf(), 185) + OnlineTimeStore.getStoredTime())


        // 10 秒后再次执行，替换已排队的同名任务
        WorkManager.getInstance(AppComponentHolder.baseAppComponent.application).enqueueUniqueWork(
            WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
                .setInitialDelay(10, TimeUnit.SECONDS)
                .build()
        )
        Result.success()

    } catch (e: Exception) {
        CrashReporter.logError(WORK_NAME, StringDecoder.decode(byteArrayOf(), 97) + e.message)
        // WorkManager reruns this request under its backoff policy, and the ten-second chain
        // resumes once a run succeeds.
        Result.retry()

    }
}
