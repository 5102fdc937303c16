/*
 * Reads a Long from KeyValueStore once, when the object initializes, into an InputChangeListener,
 * after first forcing OnlineTimeCache to initialize.
 */
package app.online.time

import app.base.kit.core.storage.kv.KeyValueStore
import com.mc.cpyr.util.input.InputChangeListener
import support.text.StringDecoder

object OnlineTimeStore {

    init {
        // 先触发 OnlineTimeCache 的初始化
        OnlineTimeCache
    }

    private val key = StringDecoder.decode(byteArrayOf(), 197)

    val timeHolder = InputChangeListener(
        KeyValueStore.getLong(key, 0L)
    )

    /**
     * Returns 0 when the holder's value is null.
     */
    fun getStoredTime(): Long {
        return timeHolder.value ?: 0L
    }
}
