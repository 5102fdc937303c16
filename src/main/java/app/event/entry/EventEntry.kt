package app.event.entry

/** One event: its message and the id it is tracked under. */
class EventEntry(val message: String, val trackingId: Any?)
