/*
 * Shows memory usage in a home-screen widget and turns its background refresh on and off through
 * WidgetUpdateScheduler. onEnabled sets the scheduler flag and then asks for an immediate refresh.
 * onDisabled clears the flag, so later schedule calls do nothing. onUpdate takes one usage reading
 * per widget id, has WidgetViews build the layout and pushes it to AppWidgetManager. Each callback
 * also logs through Logger2.
 */
package app.widget.memory

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import app.crash.log.ProcessUtils
import app.config.pool.EventDispatcher
import app.context.AppContextProvider as AppContext
import app.network2.Logger2
import support.text.StringDecoder as Base64Codec

import support.text.StringDecoder

class MemoryWidgetProvider : AppWidgetProvider() {
    companion object{
        init {Base64Codec.decodeBase64Decrypt("",216)}
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Logger2.log(Base64Codec.decodeBase64Decrypt("",92),Base64Codec.decodeBase64Decrypt("",180))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        Logger2.log(Base64Codec.decodeBase64Decrypt("",218),StringDecoder.decode("",191))
        // Only the flag changes here: work already enqueued is left alone, but every later
        // schedule call returns before enqueuing.
        WidgetUpdateScheduler.updatesEnabled = false
    }
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Logger2.log(Base64Codec.decodeBase64Decrypt("",2),Base64Codec.decodeBase64Decrypt("",94))
        EventDispatcher.onEvent(Base64Codec.decodeBase64Decrypt("",157))
        // The flag must be set before schedule, because schedule returns at once while it is
        // false.
        WidgetUpdateScheduler.updatesEnabled = true
        // A null context falls back to the application context, and a delay of 0 means no initial
        // delay is set.
        WidgetUpdateScheduler.schedule(context ?: AppContext.getAppContext(), 0L)
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        Logger2.log(StringDecoder.decode("",194),Base64Codec.decodeBase64Decrypt("",202))
    }


    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?,
                          appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Logger2.log(Base64Codec.decodeBase64Decrypt("",73),StringDecoder.decode("",5))
        // If either argument is null, no widget is updated, though the log line above still runs.
        if (appWidgetManager == null || appWidgetIds == null) {
            return
        }
        var appContext = context ?: AppContext.getAppContext()
        for (id in appWidgetIds) {
            // The reading is taken inside the loop, so each widget id gets its own fresh
            // percentage.
            val percent: Long =ProcessUtils.getMemoryUsagePercent()
            val view: RemoteViews? = WidgetViews.createRemoteViews(appContext, percent)
            // The view is null when WidgetViews caught an exception, and it is passed on
            // unchanged.
            appWidgetManager.updateAppWidget(id, view)
        }
    }

}
