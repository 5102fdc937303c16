package app.event

import app.event.entry.EventEntry

/** Receives event entries (TextLogHelper.pushEntry). */
interface Emitter {
    fun emit(entry: EventEntry)
}
