package app.routing.core

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/** Starts the app's pages for code that runs outside an activity. */
object RouterDelegate {

    /**
     * Called once the user has agreed to the privacy policy, to start over with nothing kept from
     * before the consent. Nothing is kept yet, so there is nothing to drop.
     */
    fun reset() {
    }

    fun startActivity(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** Starts [intent] also while the app is in the background, through a pending intent. */
    fun launch(context: Context, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pending = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        try {
            pending.send()
        } catch (e: PendingIntent.CanceledException) {
            context.startActivity(intent)
        }
    }
}
