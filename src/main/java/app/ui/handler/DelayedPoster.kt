package app.ui.handler

import android.os.Handler

/** Posts tasks to [handler] after a delay. */
class DelayedPoster(private val handler: Handler) {

    fun post(delayMillis: Long, task: Runnable) {
        handler.postDelayed(task, delayMillis)
    }
}
