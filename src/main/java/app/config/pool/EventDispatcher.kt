/*
 * Sends each event to every registered EventSink, with or without a parameter map. Listeners are
 * kept in a CopyOnWriteArrayList, so adding one while a dispatch is running does not break that
 * loop; the running pass iterates its own snapshot and skips the new listener. All the other named
 * methods forward to onEvent or broadcastEvent and add nothing of their own.
 */
package app.config.pool

import app.core.data.store.log.util.LogHelper
import app.sdk.event.EventSink
import support.text.StringDecoder as oo000oO
import java.util.concurrent.CopyOnWriteArrayList

object EventDispatcher : EventSink {
    @JvmField
    val listeners: MutableList<EventSink> = CopyOnWriteArrayList()

    override fun onEvent(eventId: String) {
        listeners.forEach { listener ->
            listener.onEvent(eventId)
        }
    }

    override fun onEventWith(eventId: String, params: Map<String, String>) {
        listeners.forEach { listener ->
            listener.onEventWith(eventId, params)
        }
    }

    @JvmStatic
    fun broadcastEvent(eventId: String, params: Map<String, String>) {
        listeners.forEach { listener ->
            listener.onEventWith(eventId, params)
        }
    }

    fun track(eventId: String) = onEvent(eventId)

    fun dispatch(eventId: String) = onEvent(eventId)

    fun log(eventId: String) = onEvent(eventId)

    fun dispatch(eventId: String, params: Map<String, String>) = broadcastEvent(eventId, params)

    fun dispatchEvent(eventId: String) = onEvent(eventId)

    fun trackEvent(eventId: String) = onEvent(eventId)

    fun report(eventId: String) = onEvent(eventId)

    fun report(eventId: String, params: Map<String, String>) = broadcastEvent(eventId, params)

    fun logEvent(eventId: String) = onEvent(eventId)

    fun sendEvent(eventId: String) = onEvent(eventId)

    fun reportEvent(eventId: String) = onEvent(eventId)

    fun send(eventId: String) = onEvent(eventId)

    fun broadcastErrorEvent(eventId: String, params: Map<String, String>) = broadcastEvent(eventId, params)

    // 已有同类型的监听器时不再重复注册
    fun addListener(listener: EventSink) {
        // The check is isInstance on each registered listener's class, so a second instance of a
        // registered class, or of a subclass, is logged and dropped.
        if (listeners.firstOrNull { it::class.java.isInstance(listener) } != null) {
            LogHelper.log("${oo000oO.oo00oo0o(byteArrayOf(), 234)}${listener::class.java}}")
            return
        }
        listeners.add(listener)
    }
}
