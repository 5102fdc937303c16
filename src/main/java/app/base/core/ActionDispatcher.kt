/*
 * Holds back Runnables until a LifecycleOwner reaches STARTED, and registers itself as that
 * owner's observer when it is built. post, enqueue, execute and dispatch all take the same path.
 */
package app.base.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Runs actions while its owner is started; actions posted before that wait for the start, and are dropped when it is destroyed. */
class ActionDispatcher(private val owner: LifecycleOwner) : LifecycleEventObserver {

    /**
     * Actions posted before STARTED, kept in posting order and run first in, first out.
     */
    private val pending = ArrayDeque<Runnable>()

    init {
        owner.lifecycle.addObserver(this)
    }

    fun post(action: Runnable) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            action.run()
        } else {
            pending.addLast(action)
        }
    }

    fun enqueue(action: Runnable) = post(action)

    fun execute(action: Runnable) = post(action)

    fun dispatch(action: Runnable) = post(action)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Unregistering here stops further callbacks from a destroyed owner.
        if (event == Lifecycle.Event.ON_DESTROY) {
            pending.clear()
            source.lifecycle.removeObserver(this)
            return
        }
        // The state is checked again before each action, because a run action can move the
        // lifecycle below STARTED; any actions left then wait for the next event.
        while (pending.isNotEmpty() && source.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            pending.removeFirst().run()
        }
    }
}
