package app.cache.scan

import app.media.MediaSource
import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.o0o00O0_2

class ByteCounter<T>(@JvmField val state: MediaSource) : o0o00O0_2<T> {
    override fun accept(t: T) {
        val length = (t as Long)
        state.duration += length
    }
}
