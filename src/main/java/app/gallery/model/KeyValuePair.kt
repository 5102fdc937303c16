/*
 * Pairs two strings compared by value, plus mutable rank and position slots that equals and
 * hashCode ignore, so pairs with the same key and value match whatever their rank or position.
 */
package app.gallery.model

import app.util.text.TextLogHelper
import app.text.codec.Base64Codec
import support.text.StringDecoder

class KeyValuePair(
    val key: String,
    val value: String
) {
    /**
     * Both slots start at -1 until a caller assigns them.
     */
    var rank: Int = -1
    var position: Int = -1

    override fun equals(other: Any?): Boolean {
        return this === other || other is KeyValuePair && key == other.key && value == other.value
    }

    override fun hashCode(): Int {
        return 31 * key.hashCode() + value.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 35)).append(key)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 238)).append(value)
        return TextLogHelper.appendBytesOnly(byteArrayOf(90), 115, builder)
    }
}
