/*
 * Runs a WorkManager job on a background coroutine: it passes two decoded values to CrashReporter,
 * refreshes AppProxy.appInfo only while AppProxy.started is true, marks the work successful, then
 * asks WorkScheduler for the next run about thirty minutes later. startWork hands the stateless
 * WorkBlock resolver to CallbackToFutureAdapter, whose future completes when the coroutine calls
 * completer.set.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.config.pool.AppProxy
import app.alive.work.WorkScheduler
import com.tz.gg.appproxy.refresh
import com.tz.gg.appproxy.started
import app.files.filter.CrashReporter
import support.text.StringDecoder as Base64Codec
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SdkMMCWork(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(WorkBlock)
    }

    companion object

    private object WorkBlock : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
        /**
         * The returned Job only serves as the adapter's debug tag; the real result arrives later
         * through completer.
         */
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
            return GlobalScope.launch {
                val mFlow = Base64Codec.decode(byteArrayOf(), 40)
                CrashReporter.report(mFlow, Base64Codec.decode(byteArrayOf(), 229))
                if (AppProxy.started) {
                    AppProxy.appInfo.refresh()
                }
                // Success is set before rescheduling, so the next run is requested after this
                // future has already completed.
                completer.set(ListenableWorker.Result.success())
                // schedule the next run with a small random jitter
                val randomCountLong = (14 * Math.random()).roundToLong()
                WorkScheduler.scheduleSdkMmc(
                    time = TimeUnit.MINUTES.toSeconds(30L) + randomCountLong
                )
            }
        }
    }
}
