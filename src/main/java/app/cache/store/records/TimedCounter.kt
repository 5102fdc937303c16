/*
 * Mutable hit and miss tally; startedAt defaults to construction time in epoch milliseconds.
 */
package app.cache.store.records

data class TimedCounter(
    var hits: Int = 0, var misses: Int = 0, var startedAt: Long = System.currentTimeMillis()
)
