/*
 * An AbstractOnceTask that registers a screen-off receiver on the application in execute and
 * unregisters it in complete. complete must follow execute, because unregistering a receiver that
 * is not registered throws IllegalArgumentException.
 */
package app.cache.page

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.util.Consumer
import app.files.filter.AppComponentHolder

/** While it runs, hands each screen-off to [forwarder] (as the broadcast's action). */
class LockScreenTask(private val forwarder: Consumer<String>) : AbstractOnceTask() {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The filter admits only ACTION_SCREEN_OFF, so that is the action passed on; a null
            // action is dropped.
            intent.action?.let { forwarder.accept(it) }
        }
    }

    override fun execute() {
        // Registering on the application keeps the receiver independent of any activity's
        // lifetime.
        AppComponentHolder.baseAppComponent.application()
            .registerReceiver(receiver, IntentFilter(Intent.ACTION_SCREEN_OFF))
    }

    override fun complete() {
        AppComponentHolder.baseAppComponent.application().unregisterReceiver(receiver)
    }
}
