/*
 * A WorkManager worker that logs a tagged message, starts a GlobalScope coroutine to refresh the
 * weather notification, and reports success at once without waiting for that refresh.
 */
package com.mc.cpyr.mrhtq.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.weather.service.WeatherNotification
import app.files.filter.CrashReporter
import support.text.StringDecoder as Base64Codec
import com.google.common.util.concurrent.ListenableFuture
import support.text.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 自定义后台通知服务
 */
class DirectUpdateNotificationWork(
    context: Context,
    params: WorkerParameters
) : ListenableWorker(context, params) {

    override fun startWork(): ListenableFuture<Result> {
        CrashReporter.tag(StringDecoder.decode(byteArrayOf(), 57)).log(Base64Codec.decode(byteArrayOf(), 104))
        // WorkResolver holds no state, so every run can share the same singleton.
        return CallbackToFutureAdapter.getFuture(WorkResolver)
    }

    private object WorkResolver : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {
            // The coroutine is detached from the worker, so its failure or delay never changes the
            // result already reported.
            GlobalScope.launch {
               WeatherNotification().updateNotification(null)
            }
            // The Boolean returned by set serves only as the resolver's debug tag.
            return completer.set(Result.success())

        }
    }
}
