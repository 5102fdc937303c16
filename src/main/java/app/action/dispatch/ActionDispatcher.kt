/*
 * Builds actions of one type and routes them either through the shared ActionBus or straight to
 * handling, where onAction runs in a coroutine on the bus scope and a true result makes the bus
 * deliver the action.
 */
package app.action.dispatch

import kotlinx.coroutines.launch

abstract class ActionDispatcher : ActionHandler {
    abstract override val type: String

    open fun createAction(payload: Any?): Action {
        val action = Action(type)
        if (payload != null) {
            action.payload = payload
        }
        return action
    }

    fun handle(action: Action): Boolean {
        ActionBus.instance.scope.launch {
            if (onAction(action)) {
                ActionBus.instance.deliver(action, this@ActionDispatcher)
            }
        }
        // True comes back before the coroutine has run, so it says nothing about what onAction
        // returned.
        return true
    }

    fun accepts(action: Action) = action.type == type

    // Posts the action to the bus, or handles it here straight away when immediate is set.
    fun dispatch(action: Action, immediate: Boolean = false) {
        if (!immediate) {
            ActionBus.instance.post(action)
        } else {
            handle(action)
        }
    }
}
