package app.common.core.runtime

import android.content.Context
import app.config.pool.EventDispatcher

/** Records an analytics event through the app's event dispatcher. */
object EventRecorder {

    fun record(eventId: String) {
        EventDispatcher.onEvent(eventId)
    }

    fun record(context: Context, eventId: String) {
        record(eventId)
    }
}
