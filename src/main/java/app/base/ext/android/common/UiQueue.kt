package app.base.ext.android.common

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs tasks on the main thread for [owner], dropping those that come due after it is destroyed. */
class UiQueue(private val owner: LifecycleOwner) {

    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post {
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                task.run()
            }
        }
    }
}

fun uiQueue(owner: LifecycleOwner): UiQueue = UiQueue(owner)
