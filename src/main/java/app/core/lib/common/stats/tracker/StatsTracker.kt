package app.core.lib.common.stats.tracker

import app.config.pool.EventDispatcher

/** Sends a measured value (such as a time) to the analytics as an event with one parameter. */
object StatsTracker {

    private const val PARAM_VALUE = "value"

    @JvmStatic
    fun record(eventId: String, value: Long) {
        EventDispatcher.broadcastEvent(eventId, mapOf(PARAM_VALUE to value.toString()))
    }
}
