/*
 * Records, for each state code, the wall-clock time in milliseconds when it was last marked; a new
 * mark overwrites the old one.
 */
package app.cache

import android.util.SparseLongArray
import app.routing.core.FallbackRouter

object TimestampCache : FallbackRouter {
    private val timestamps = SparseLongArray()

    fun mark(stateCode: Int) {
        timestamps.put(stateCode, System.currentTimeMillis())
    }
}
