/*
 * Starts a float animation tied to a lifecycle. The animator is cancelled on ON_DESTROY, and its
 * start is posted to the view's queue, then skipped if the owner has been destroyed by then.
 */
package com.mc.cpyr.lib_common.utils.animator

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Runs a float animation for a view, handing each value to [onUpdate]; cancelled when [owner] is destroyed. */
class ValueAnimRunner(private val owner: LifecycleOwner, private val onUpdate: (Float) -> Unit) {

    /**
     * end comes before start, so start(v, 300, 1f, 0f) animates from 0 to 1 over 300 ms.
     */
    fun start(view: View, duration: Long, end: Float, start: Float) {
        val animator = ValueAnimator.ofFloat(start, end)
        animator.duration = duration
        animator.addUpdateListener { onUpdate(it.animatedValue as Float) }
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The observer removes itself on destroy; each start call adds one such
                    // observer.
                    source.lifecycle.removeObserver(this)
                    animator.cancel()
                }
            }
        })
        // Posting defers the start until the view's queue runs, and the state check covers a
        // destroy that happens in between.
        view.post {
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                animator.start()
            }
        }
    }
}
