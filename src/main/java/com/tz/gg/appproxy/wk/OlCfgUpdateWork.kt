/*
 * Checks in the background whether the stored online configuration is stale and, if so, asks
 * SessionManager to refresh it. startWork launches a coroutine on the IO dispatcher and works out
 * how long ago the last update was. It compares that time with the 4-hour or the 60-minute
 * threshold, chosen by the stored response status, and logs the values when no refresh is needed.
 * It then reports success and schedules the next run. The staleness check runs only once AppProxy
 * has started.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.config.pool.AppProxy
import app.alive.work.WorkScheduler
import com.tz.gg.appproxy.started
import app.auth.session.OnlinePersistence
import app.auth.session.SessionManager
import app.files.filter.CrashReporter as Logs
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.text.StringDecoder as oO0OOo0
import support.text.StringDecoder

class OlCfgUpdateWork(context: Context, workerParams: WorkerParameters ) : ListenableWorker(context,workerParams){

    companion object {
        @JvmField
        val lookupKey: String = run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            StringDecoder.decode(bs, 141)
        }
        @JvmField
        val workName: String = support.text.StringDecoder.oooO0O(byteArrayOf(), 78, StringBuilder(), lookupKey)
        /**
         * A getter, so each use calls Logs.tagged with workName again rather than keeping one
         * logger.
         */
        private val workManager: Logs.Logger get() = Logs.tagged(workName)

        @JvmField
        val intervalMillis = TimeUnit.MINUTES.toMillis(60)
        @JvmField
        val freshnessMillis =  TimeUnit.HOURS.toMillis(4)
    }

    override fun startWork(): ListenableFuture<Result> {
        // The adapter turns the coroutine's completer call into the ListenableFuture that
        // WorkManager waits on; the block's return value, lookupKey, serves only as the future's
        // debug label.
        val future = CallbackToFutureAdapter.getFuture<Result> { completer ->
            GlobalScope.launch(Dispatchers.IO) {
                val startBytes = byteArrayOf()
                workManager.debug(StringDecoder.decode(startBytes, 167))
                // 配置信息过期检测 并触发更新
                if (AppProxy.started) {
                    val lastUpdate = OnlinePersistence.getUpdateTime()
                    val elapsed =
                        abs(System.currentTimeMillis() - lastUpdate)
                    val updateExpire = if (OnlinePersistence.getRespStatus() == StringDecoder.oo00oo0o(byteArrayOf(), 126)) {
                        val data = elapsed >= freshnessMillis
                        if (!data) {
                            workManager.info(StringDecoder.oo00oo0o(byteArrayOf(), 231) + elapsed
                                    + oO0OOo0.oO0OOo0(byteArrayOf(), 102) + freshnessMillis + ")")
                        }
                        data
                    } else {
                        // 检查 Session 是否初始化
                        if (SessionManager.getSession() == null) {
                            true // 必须初始化
                        } else {
                            val data = elapsed >= intervalMillis
                            if (!data) {
                                val log = workManager
                                val head = oO0OOo0.oO0OOo0(byteArrayOf(), 246)
                                val bs = byteArrayOf()
                                log.info(head + StringDecoder.decode(bs, 151)
                                        + StringDecoder.oo00oo0o(byteArrayOf(), 254) + elapsed
                                        + oO0OOo0.oO0OOo0(byteArrayOf(), 53) + intervalMillis + ')')
                            }
                            data
                        }
                    }
                    if (updateExpire) {
                        val log = workManager
                        val bs = byteArrayOf()
                        log.info(StringDecoder.decode(bs, 75))
                        SessionManager.scheduleRefresh()
                    }
                }
                // Success is reported on every path, including when AppProxy has not started, and
                // the next run is scheduled only after completion.
                completer.set(Result.Success())
                WorkScheduler.scheduleOlCfgUpdate(7200L)
            }
            lookupKey
        }
        return future
    }

}
