/*
 * Holds two integers compared by value. Its text form places decoder-produced labels around both
 * numbers.
 */
package app.gallery.model

import app.util.text.TextLogHelper
import app.text.codec.Base64Codec
import support.text.StringDecoder

class IntPair(val first: Int, val second: Int) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is IntPair && first == other.first && second == other.second)
    }

    override fun hashCode(): Int {
        // Example: (2, 3) hashes to 65. The pairs (1, 0) and (0, 31) both hash to 31.
        return 31 * first + second
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 242))
            .append(first).append(StringDecoder.TextDecoder(byteArrayOf(), 80)).append(second)
        return TextLogHelper.appendDecodedResult(byteArrayOf(), 215, builder)
    }
}
