/*
 * On each broadcast, subscribes to AppBootstrap's enabled state and starts HostActivity whenever
 * that state reports true.
 */
package app.screen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.activity.HostActivity
import app.async.tasks.AppBootstrap

class ScreenOffReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AppBootstrap.observeEnabled().filter { it }.subscribe {
            // NEW_TASK is required because the receiver's context is not an Activity.
            context.startActivity(Intent(context, HostActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
