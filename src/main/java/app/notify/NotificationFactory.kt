/*
 * Builds and posts an ongoing notification that shows the balance count in a custom layout. Each
 * call reads the current count and attaches one pending intent to both the layout's clickable view
 * and the notification body. It posts under the fixed id 33841 and returns the notification, so
 * repeated calls replace the shown notification rather than add new ones.
 */
package app.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.config.BalanceRepository
import app.files.filter.AppComponentHolder
import com.common.base.core.util.log.VLog
import cn.siandroidlu.gdctsoptic.yj.R

internal class NotificationFactory  {

    private val context: Context get() {
        return AppComponentHolder.baseAppComponent.context
    }

    fun buildNotification(): Notification {
        val ctx = context
        val manager = NotificationManagerCompat.from(ctx)
        // This is an action-based intent. CLEAR_TOP reuses a running instance, and NEW_TASK allows
        // launching from a non-activity context.
        val intent = Intent(context.getPackageName() + ".page.MAIN")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)

        // Android 12 and later require a mutability flag. UPDATE_CURRENT keeps one PendingIntent
        // per request code and updates it in place.
        val pending = PendingIntent.getActivity(context, 33841, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat
            .Builder(context, "")
        val remoteViews = RemoteViews(context.getPackageName(), R.layout.ylj)
        val count = BalanceRepository.loadCount
        remoteViews.setTextViewText(R.id.y0k, count.toString())
        remoteViews.setOnClickPendingIntent(R.id.qvt, pending)
        builder.setContent(remoteViews)
        builder.setContentTitle(context.getString(R.string.app_name))
        builder.setSmallIcon(R.drawable.ni6)
        builder.setOngoing(true)
        builder.setContentIntent(pending)
        builder.setShowWhen(false)
        builder.setPriority(Notification.PRIORITY_DEFAULT)
        builder.setVisibility(NotificationCompat.VISIBILITY_SECRET)
        val notification = builder.build()
        // Notification channels exist only on Android 8.0 and later. Creating a channel that
        // already exists does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            channel.setSound(null, null)
            manager.createNotificationChannel(channel)
        }
        manager.notify(33841, notification)
        VLog.getLogger("NotificationFactory").log("notification refreshed")
        return notification
    }

}
