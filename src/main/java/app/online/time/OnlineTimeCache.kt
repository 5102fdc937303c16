/*
 * Lazily loads a stored Long from KeyValueStore the first time cachedTime is read while it is
 * zero.
 */
package app.online.time

import app.base.kit.core.storage.kv.KeyValueStore
import support.text.StringDecoder

object OnlineTimeCache {
    init {
        // 类加载时解码，结果不保留
        StringDecoder.decode(byteArrayOf(), 43)
        StringDecoder.decode(byteArrayOf(), 92)
    }

    var cachedTime: Long = 0
        get() {
            // Zero means not loaded, so a stored zero is read again on every access.
            if (field == 0L) {
                field = KeyValueStore.getLong(StringDecoder.decode(byteArrayOf(), 117), 0L)
            }
            return field
        }
}
