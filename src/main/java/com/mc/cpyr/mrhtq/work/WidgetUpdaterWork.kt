/*
 * Refreshes the home-screen widgets of two provider classes as a WorkManager job and then
 * schedules its own next run. startWork hands a completer to a coroutine on the IO dispatcher.
 * That coroutine may refresh the notification, then calls update. update rebuilds RemoteViews for
 * every widget id of each provider and keeps a count per provider. It then resolves the future
 * and, on success, enqueues a replacing request under one fixed unique name.
 */
package com.mc.cpyr.mrhtq.work

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.alive.work.WorkScheduler
import app.files.filter.AppComponentHolder
import app.files.filter.CrashReporter
import app.weather.service.WeatherNotification
import app.weather.service.WeatherWidgetProvider
import app.weather.service.WidgetUpdateProvider
import app.weather.view.widget.WeatherHelper
import com.google.common.util.concurrent.ListenableFuture
import support.text.StringDecoder as StringCodec
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.text.StringDecoder as oo000oO

/**
 * Extends ListenableWorker so the result can be delivered later through the completer rather than
 * returned from startWork.
 */
class WidgetUpdaterWork(ctx: Context, params: WorkerParameters) : ListenableWorker(ctx, params) {

    override fun startWork(): ListenableFuture<Result> {
        CrashReporter.forTag(oo000oO.oo00oo0o(byteArrayOf(), 131)).log(oo000oO.oo00oo0o(byteArrayOf(), 133))
        return CallbackToFutureAdapter.getFuture { completer ->
            val ctx = applicationContext
            // startWork returns at once; the future stays pending until update calls
            // completer.set.
            GlobalScope.launch(Dispatchers.IO) {

                // The notification refresh is skipped on API 26 and 27 (Android 8.0 and 8.1) and
                // runs on every other version.
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1)
                    WeatherNotification().updateNotification(null)

                update(ctx, completer)
            }
            // The value returned from the resolver block only labels the future in its toString
            // output for debugging.
            return@getFuture oo000oO.oo00oo0o(byteArrayOf(), 242)
        }
    }

    private fun update(context: Context, completer: CallbackToFutureAdapter.Completer<Result>): Boolean {
        // -1 means the update loop threw; 0 means no widgets were found, which includes
        // getAppWidgetIds throwing.
        var updateCount: Int = -1
        val widgetManager = AppWidgetManager.getInstance(context)
        val updateProviderComponent = ComponentName(context, WidgetUpdateProvider::class.java)
        var updateIds: IntArray
        try {
            updateIds = widgetManager.getAppWidgetIds(updateProviderComponent)
        } catch (e: Exception) {
            // A failed lookup is treated the same as having no widgets.
            updateIds = IntArray(0)
        }
        if (updateIds.size == 0) {
            CrashReporter.forTag(oo000oO.oo00oo0o(byteArrayOf(), 202)).log(oo000oO.oo00oo0o(byteArrayOf(), 17))
            updateCount = 0
        } else {
            WeatherNotification().apply {
                try {
                    // An exception on any id abandons the remaining ids and leaves updateCount at
                    // -1, even if earlier widgets were already updated.
                    updateIds.forEach { id ->
                        widgetManager.updateAppWidget(id, WeatherHelper().buildWidgetRemoteViews(context))
                    }
                    CrashReporter.forTag(oo000oO.oo00oo0o(byteArrayOf(), 32))
                        .log(StringCodec.decode(byteArrayOf(), 23) + updateIds.size + StringCodec.decode(byteArrayOf(), 150))
                    updateCount = updateIds.size
                } catch (e: Exception) {
                    // ignore
                }
            }
        }

        // Same -1/0/n convention as updateCount, for WeatherWidgetProvider widgets, which get the
        // same views from buildWidgetRemoteViews.
        var weatherCount: Int = -1

        val widgetManager2 = AppWidgetManager.getInstance(context)
        val updateProviderComponent2 = ComponentName(context, WeatherWidgetProvider::class.java)
        var updateIds2: IntArray
        try {
            updateIds2 = widgetManager2.getAppWidgetIds(updateProviderComponent2)
        } catch (e: Exception) {
            updateIds2 = IntArray(0)
        }
        if (updateIds2.size == 0) {
            CrashReporter.forTag(StringCodec.decode(byteArrayOf(), 229)).log(StringCodec.decode(byteArrayOf(), 160))
            weatherCount = 0
        } else {
            WeatherNotification().apply {
                try {
                    updateIds2.forEach { id ->
                        widgetManager2.updateAppWidget(id, WeatherHelper().buildWidgetRemoteViews(context))
                    }
                    CrashReporter.forTag(StringCodec.decode(byteArrayOf(), 198))
                        .log(oo000oO.oo00oo0o(byteArrayOf(), 241) + updateIds2.size + oo000oO.oo00oo0o(byteArrayOf(), 96))
                    weatherCount = updateIds2.size
                } catch (e: Exception) {
                    // ignore
                }
            }
        }

        // Failure is reported only when both loops threw. For example, counts of 0 and 0 (no
        // widgets at all), or -1 and 3, still succeed and schedule the next run.
        if (updateCount < 0 && weatherCount < 0) {
            completer.set(Result.Failure())
        } else {
            completer.set(Result.Success())
            val delay = WorkScheduler.secondsDifference(60).toLong()
            val context = AppComponentHolder.baseAppComponent.application()
            val builder = OneTimeWorkRequest.Builder(WidgetUpdaterWork::class.java)
            // A non-positive delay leaves the request runnable immediately. Linear backoff starts
            // at 10 seconds if the work is retried.
            val request = (if (delay > 0L) builder.setInitialDelay(delay, TimeUnit.SECONDS) else builder)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                .addTag("upt:widget")
                .build()
            // REPLACE cancels any pending request with the same unique name, so only one scheduled
            // update stays queued.
            WorkManager.getInstance(context).enqueueUniqueWork("upt:widget", ExistingWorkPolicy.REPLACE, request)
            CrashReporter.forTag("upt:widget").log("enqueued widget update [$delay")
        }

        return false
    }

    companion object {
        // Runs the string decoder once when the class is loaded.
        init {
            oo000oO.oo00oo0o(byteArrayOf(), 126)
        }
    }

}
