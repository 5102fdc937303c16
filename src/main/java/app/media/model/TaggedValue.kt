/*
 * Generic holder pairing an integer code with an optional label and value of type T; isZero is
 * true only when code is 0. equals and hashCode use all three fields, and a null label or value
 * hashes as 0.
 */
package app.media.model

import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder

class TaggedValue<T>(
    var code: Int,
    var label: String? = null,
    var value: T? = null
) {
    val isZero: Boolean
        get() = code == 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // T is erased at runtime, so a TaggedValue<String> and a TaggedValue<Int> compare equal
        // when code, label and value all match.
        if (other !is TaggedValue<*>) return false
        val o1 = other as TaggedValue<*>
        if (code != o1.code) return false
        if (label != o1.label) return false
        if (value != o1.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + if (label != null) label.hashCode() else 0
        result = 31 * result + if (value != null) value.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return StringBuilder()
            .append(Base64Codec.decode(byteArrayOf(), 51)).append(code)
            .append(Base64Codec.decode(byteArrayOf(), 252)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 109))
            .append(value).append(')').toString()
    }

    companion object
}
