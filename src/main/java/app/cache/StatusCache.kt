/*
 * A process-wide string map that takes writes from any thread; put replaces any earlier value
 * under the same key.
 */
package app.cache

import java.util.concurrent.ConcurrentHashMap

object StatusCache {

    private val values = ConcurrentHashMap<String, String>()

    fun put(key: String, value: String) {
        values[key] = value
    }
}
