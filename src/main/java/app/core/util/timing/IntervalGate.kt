package app.core.util.timing

import android.os.SystemClock

/** Lets a caller through at most once per interval. */
class IntervalGate {

    private var last = 0L

    /** Returns -1 while the interval since the last pass has not elapsed, else the seconds since the last pass. */
    @Synchronized
    fun acquire(intervalMillis: Long): Long {
        val now = SystemClock.elapsedRealtime()
        if (last != 0L && now - last < intervalMillis) {
            return -1L
        }
        val elapsed = if (last == 0L) 0L else (now - last) / 1000L
        last = now
        return elapsed
    }
}
