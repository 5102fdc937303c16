/*
 * Adds each received value, cast to Long, onto the shared MediaSource's duration.
 */
package app.cache.scan

import app.media.MediaSource
import io.reactivex.rxjava3.functions.Consumer

class ByteCounter<T>(@JvmField val state: MediaSource) : Consumer<T> {
    override fun accept(t: T) {
        val length = (t as Long)
        state.duration += length
    }
}
