/*
 * Reports whether notifications are enabled for the whole app, not for any one channel.
 */
package app.system

import androidx.core.app.NotificationManagerCompat
import app.files.filter.AppComponentHolder

object ChannelChecker {
    fun isChannelReady(): Boolean =
        NotificationManagerCompat.from(AppComponentHolder.baseAppComponent.context).areNotificationsEnabled()
}
