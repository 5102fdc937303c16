package app.ui.handler

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Main-thread handlers bound to a lifecycle: what is still queued when the owner is destroyed is dropped. */
object HandlerProvider {

    fun from(owner: LifecycleOwner): Handler {
        val handler = Handler(Looper.getMainLooper())
        owner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                handler.removeCallbacksAndMessages(null)
            }
        })
        return handler
    }
}
