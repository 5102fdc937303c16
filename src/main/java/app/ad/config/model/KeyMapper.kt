/*
 * Marks each inherited key as present or absent in a stored list. The list is read as JSON from a
 * SessionManager property and lowercased with the default locale. Each key then gets one of two
 * decoded values in the inherited cache, and toString reports every key with a status from lookup.
 */
package app.ad.config.model

import app.auth.session.SessionManager
import support.text.StringDecoder as Base64Codec
import app.util.text.TextLogHelper
import app.data.json.JsonHelper as JsonUtils
import support.text.StringDecoder
import java.util.Locale

/**
 * 关键词管理数据类
 */
class KeyMapper : KeyValueStore() {

    init {
        // 就地还原属性键名的字节
        val keyBytes = byteArrayOf()
        // The loop walks from the end down to index 1, so each byte is XORed with its predecessor
        // before that predecessor changes. Arrays shorter than two bytes are left as they are.
        for (i in keyBytes.size - 1 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }

        val cachedJson = SessionManager.getProperty(StringDecoder.decode(keyBytes, 215))
        // An empty property or a null parse both yield an empty list. Matching is exact after
        // lowercasing, so only lowercase keys can match.
        val storedKeys = if (cachedJson.isNotEmpty()) {
            JsonUtils.parseList(cachedJson, String::class.java)
                ?.map { it.lowercase(Locale.getDefault()) }
                ?: listOf()
        } else {
            listOf()
        }

        keys.forEach { key ->
            cache[key] = if (storedKeys.contains(key)) {
                Base64Codec.decrypt(byteArrayOf(), 198)
            } else {
                StringDecoder.decode(byteArrayOf(-31), 208)
            }
        }
    }

    override fun toString(): String {

        return keys.joinToString { key ->
            val obj = entries[key] ?: key
            val status = if (lookup(key) == Base64Codec.decrypt(byteArrayOf(), 233)) {
                Base64Codec.decrypt(byteArrayOf(), 249)
            } else {
                Base64Codec.decrypt(byteArrayOf(), 198)
            }
            // Each key becomes "obj:status", where obj comes from entries or is the key itself.
            // joinToString separates the pairs with ", ".
            TextLogHelper.concatWithChar(obj, ':', status)
        }
    }
}
