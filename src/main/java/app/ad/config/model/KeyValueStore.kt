/*
 * Keeps a fixed, insertion-ordered table of four decoded key/value pairs, a key list taken from
 * it, and a separate mutable cache. lookup reads only the cache and never the table.
 */
package app.ad.config.model

import app.text.codec.Base64Codec
import support.text.StringDecoder

/**
 * 储存库
 */
abstract class KeyValueStore{
    @JvmField
    val entries = linkedMapOf<String, String>(
        Pair(StringDecoder.TextDecoder(byteArrayOf(), 223), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 225)),
        Pair(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 101), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 113)),
        Pair(StringDecoder.TextDecoder(byteArrayOf(), 21), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 166)),
        Pair(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 240), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 166))
    )

    @JvmField
    val cache = HashMap<String, String>()
    /**
     * The key list is copied once at construction, so later changes to entries do not show up in
     * it.
     */
    @JvmField
    val keys = entries.keys.toList()

    // 缓存中没有值或值为空时返回默认值
    fun lookup(key: String): String = cache[key].let { if (it.isNullOrEmpty()) StringDecoder.TextDecoder(byteArrayOf(), 189) else it }
}
