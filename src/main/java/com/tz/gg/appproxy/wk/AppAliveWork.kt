/*
 * Implements a WorkManager worker that keeps a per-key counter of days on which it has run and
 * reports an event each time that counter is set or raised. In companion init, the tag and key
 * strings are decoded once; the tag names the logger and labels the future. On each run, a
 * coroutine reads the record for the key and chooses one of three outcomes: set the count to 1,
 * add one, or leave it alone. It then completes the future with success and asks the scheduler for
 * the next run near 01:00:01 tomorrow.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.config.pool.EventDispatcher as EventReporter
import app.alive.work.WorkScheduler as AliveScheduler
import com.core.base.lib.data.store.aliveRunner
import app.files.filter.CrashReporter as LogFactory
import com.google.common.util.concurrent.ListenableFuture
import support.text.StringDecoder as StringCipher
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import support.text.StringDecoder

class AppAliveWork(context: Context, workerParams: WorkerParameters) : ListenableWorker(context, workerParams) {

    companion object {
        /**
         * Used as the logger name and returned as the future's debug label.
         */
        val tag: String
        /**
         * Lookup key for the stored record and for every count update.
         */
        val key: String

        // Each byte is XOR-chained with the previous one; the first byte uses a fixed seed
        init {
            val bs = byteArrayOf()
            // Walking downward means bs[i - 1] still holds its original value when bs[i] is
            // rewritten, so [a, b, c] becomes [a, a^b, b^c], and index 0 is unchanged.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            tag = StringDecoder.decode(bs, 129)
            val bs1 = byteArrayOf()
            for (i in bs1.size - 1 downTo 1) {
                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
            }
            key = StringDecoder.decode(bs1, 63)
        }

        /**
         * A getter rather than a stored value, so getLogger is called on every access.
         */
        private val logger get() = LogFactory.getLogger(tag)
    }

    override fun startWork(): ListenableFuture<Result> {
        // The lambda receives the completer as it, and its last expression is the debug label; the
        // future finishes only when the coroutine calls it.set.
        return CallbackToFutureAdapter.getFuture {
            // The DAO and scheduling work runs on the IO dispatcher, and startWork returns without
            // waiting for it.
            GlobalScope.launch(Dispatchers.IO) {
                logger.info(StringCipher.decode(byteArrayOf(), 139))
                val record = aliveRunner.recordDao().findByKey(key)
                val now = Calendar.getInstance()
                // A count of 0 is handled exactly like a missing record, so the counter restarts
                // at 1.
                if (record != null && record.times != 0) {

                    val cal = Calendar.getInstance().apply {
                        timeInMillis = record.millis
                    }
                    // The day counts once the clock has passed 01:00:01 of the day after the stored time
                    val nextDay = Calendar.getInstance().apply {
                        timeInMillis = record.millis
                        add(Calendar.DAY_OF_MONTH, 1)
                        set(Calendar.HOUR_OF_DAY, 1)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 1)
                        set(Calendar.MILLISECOND, 0)
                    }

                    logger.debug(AliveScheduler.formatDateTime(cal) + StringCipher.decode(byteArrayOf(), 152) +
                            AliveScheduler.formatDateTime(nextDay) + StringCipher.decode(byteArrayOf(), 61) +
                            AliveScheduler.formatDateTime(now))
                    // For example, with a stored time of 22:00 on day D, a run at 00:30 on D+1
                    // leaves the count alone, and a run at 09:00 on D+1 raises it.
                    if (now > nextDay) {
                        logger.info(StringDecoder.decode(byteArrayOf(), 161) +
                                record.times + StringDecoder.decode(byteArrayOf(), 156) + (record.times + 1) + ")")
                        EventReporter.report(StringDecoder.decode(byteArrayOf(), 101))
                        aliveRunner.updateCount(key, record.times + 1)
                    } else {
                        logger.warn(StringCipher.decode(byteArrayOf(), 65) + record.times + ")")
                    }
                } else {
                    logger.info(StringCipher.decode(byteArrayOf(), 222) + record?.times + ')')
                    EventReporter.report(StringCipher.decode(byteArrayOf(), 195))
                    aliveRunner.updateCount(key, 1)
                }
                // Success is reported before the next run is computed, so the worker's result does
                // not depend on that step.
                it.set(Result.success())

                // Next run: tomorrow at 01:00:01
                val nextCal = Calendar.getInstance().apply {
                    set(Calendar.YEAR, now[Calendar.YEAR])
                    set(Calendar.MONTH, now[Calendar.MONTH])
                    set(Calendar.DAY_OF_MONTH, now[Calendar.DAY_OF_MONTH])
                    set(Calendar.HOUR_OF_DAY, 1)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 1)
                    // Adding a day after the fields are set lets Calendar roll over the month and
                    // year, so the last day of a month moves to the 1st of the next.
                    add(Calendar.DAY_OF_MONTH, 1)
                }
                // The gap is measured from the current clock, not from now, so time spent on DAO
                // work is excluded. For example, a run at 23:00:00 gives 7,201,000 ms, which is
                // 7201 s, 120 min and 2 h, and the log shows 2:0:1.
                val nextInterval = nextCal.timeInMillis - System.currentTimeMillis()
                val seconds = nextInterval / 1000L
                val minutes = seconds / 60L
                val hours = minutes / 60L

                logger.info(StringDecoder.decode(byteArrayOf(), 37) + AliveScheduler.formatDateTime(nextCal) +
                        StringDecoder.decode(byteArrayOf(), 135) + "$hours:${minutes - hours * 60L}:${seconds - minutes * 60L}"
                        + ")")
                // Whole seconds are passed on, and integer division drops any leftover
                // milliseconds.
                AliveScheduler.scheduleAppAlive(seconds)
            }
            tag
        }
    }
}
