/*
 * Builds a one-entry request parameter map that pairs a decoded key with the given nonce, after
 * decoding several strings once when the object is first initialized.
 */
package app.auth.session

import support.text.StringDecoder as TextDecoder
import support.text.StringDecoder as StringCipher

object ConfigMapFactory {
    const val DEFAULT_STATE = 0

    init {
        StringCipher.decode(ByteArray(0), 235)
        StringCipher.decode(ByteArray(0), 63)
        TextDecoder.decode(ByteArray(0), 125)
        TextDecoder.decode(ByteArray(0), 227)
        StringCipher.decode(ByteArray(0), 153)
        TextDecoder.decode(ByteArray(0), 103)
        StringCipher.decode(ByteArray(0), 81)
    }

    fun buildParams(nonce: String): Map<String, String> {
        val key = TextDecoder.decode(ByteArray(0), 129)
        // Each call returns a new androidx ArrayMap holding exactly one pair.
        return androidx.collection.arrayMapOf(*arrayOf(Pair(key, nonce)))
    }
}
