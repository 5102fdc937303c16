/*
 * Puts WeatherService into the foreground with the notification its starter returns, then
 * schedules widget refreshes. A null notification skips the foreground start. Any exception from
 * building the notification or starting the foreground is logged and swallowed, so the scheduling
 * below still runs. The scheduling is launched on Dispatchers.Default in the caller's scope, so
 * invoke returns without waiting for it.
 */
package app.weather.service

import android.os.Build
import android.os.Bundle
import app.files.filter.CrashReporter
import app.system.ChannelChecker
import support.text.StringDecoder as TextDecoder
import app.ui.base2.widget.scheduleUpdate
import app.ui.base2.widget.setWidgetDelay
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeatherForegroundLambda(val service: WeatherService, val extras: Bundle?) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Returns null when there is nothing to show, which leaves the service out of the
            // foreground.
            val notification = service.starter.updateNotification(extras)
            if (notification != null) {
                // On Android 8.0/8.1 with the channel check passing, start with a second notification and remove it right away
                if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) && ChannelChecker.isChannelReady()) {
                    val startServiceNotification = service.starter.buildNotification()
                    service.startForeground(23842, startServiceNotification)
                    service.stopForeground(true)
                    CrashReporter.warn(TextDecoder.decode(byteArrayOf(), 63))
                } else {
                    service.startForeground(23841, notification)
                    CrashReporter.log(TextDecoder.decode(byteArrayOf(), 29))
                }
                CrashReporter.debug(TextDecoder.decode(byteArrayOf(), 141) + notification)
            }
        } catch (e: Exception) {
            CrashReporter.logError(e, TextDecoder.decode(byteArrayOf(), 169))
        }

        // Triggers an update right away, then sets the next delay aligned to the half hour.
        scope.launch(Dispatchers.Default) {
            scheduleUpdate(service, 0L)
            // Seconds until the next half-hour mark
            val minutesLeft = 30 - Calendar.getInstance()[Calendar.MINUTE]
            // For example, at minute 10 the delay is 20 × 60 = 1200; at minute 45, −15 becomes 15,
            // giving 900; at minute 30, 0 becomes 30, giving 1800.
            setWidgetDelay(service, (if (minutesLeft <= 0) minutesLeft + 30 else minutesLeft) * 60L)
        }
    }
}
