/*
 * Refreshes each placed memory widget with the current memory usage percent, then schedules its
 * own next run. As a WorkManager Worker it reads the percentage from ProcessUtils once and finds
 * the widget ids of MemoryWidgetProvider. It builds RemoteViews for each id through WidgetViews
 * and pushes them with AppWidgetManager.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.widget.memory.MemoryWidgetProvider
import app.widget.memory.WidgetUpdateScheduler
import app.widget.memory.WidgetViews
import app.crash.log.ProcessUtils

class MemoryWidgetUpdaterWork(context: Context, params: WorkerParameters) :
    Worker(context, params) {
    override fun doWork(): Result {
        WidgetViews.apply {
            val context = applicationContext
            val memoryPercent = ProcessUtils.getMemoryUsagePercent()
            // Widgets are only updated on Android O and later; older versions skip straight to
            // rescheduling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val appWidgetManager: AppWidgetManager = context.getSystemService(android.appwidget.AppWidgetManager::class.java)!!
                val appWidgetComponent = ComponentName(context, MemoryWidgetProvider::class.java)
                try {
                    val appWidgetIds = appWidgetManager.getAppWidgetIds(appWidgetComponent)
                    if (appWidgetIds != null) {
                        for (appWidgetId in appWidgetIds) {
                            WidgetViews.run {
                                appWidgetManager.updateAppWidget(
                                    appWidgetId,
                                    createRemoteViews(context, memoryPercent)
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failure while looking up or updating widgets is printed and swallowed, so
                    // the reschedule below still runs.
                    e.printStackTrace()
                }

            }
            // Queues the next run, which keeps the refresh going as a chain regardless of SDK
            // level or a caught update failure.
            WidgetUpdateScheduler.schedule(applicationContext, 5L)

            // Always reports success, so repetition comes from the schedule call, not from
            // WorkManager retries.
            return Result.Success()
        }
    }
}
