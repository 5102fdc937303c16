package app.core.base.time

import android.os.SystemClock

/** Lets a call through at most once per interval. */
class IntervalGate {

    private var last = 0L

    /**
     * The milliseconds since the last call let through, when at least [intervalMillis] have passed
     * (this call is then let through); -1 otherwise.
     */
    @Synchronized
    fun acquire(intervalMillis: Long): Long {
        val now = SystemClock.elapsedRealtime()
        val elapsed = now - last
        if (last != 0L && elapsed < intervalMillis) {
            return -1L
        }
        last = now
        return elapsed
    }
}
