/*
 * Two event calls: one with only an id, one also carrying string parameters.
 */
package app.sdk.event

/** Receives analytics events. */
interface EventSink {

    fun onEvent(eventId: String)

    fun onEventWith(eventId: String, params: Map<String, String>)
}
