package app.core.base.common.util.cache

import android.os.SystemClock

/** Keeps one value for [ttlMillis] after it was put. */
class TimedCache<T>(private val ttlMillis: Long) {

    private var value: T? = null
    private var putAt = 0L

    @Synchronized
    fun get(): T? = value?.takeIf { SystemClock.elapsedRealtime() - putAt < ttlMillis }

    @Synchronized
    fun put(value: T) {
        this.value = value
        putAt = SystemClock.elapsedRealtime()
    }
}
