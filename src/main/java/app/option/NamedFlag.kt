/*
 * Pairs a boolean switch with a text label, with value equality over both fields.
 */
package app.option

import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder as TextLogHelper

class NamedFlag(var enabled: Boolean, var label: String) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else other is NamedFlag && enabled == other.enabled && label == other.label
    }

    override fun hashCode(): Int {
        // For enabled true and label "a" this gives 31 + 97 = 128.
        return 31 * (if (enabled) 1 else 0) + label.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Codec.decode(byteArrayOf(), 200)).append(enabled)
            .append(Base64Codec.decode(byteArrayOf(), 167)).append(label)
        // The labelled builder is finished through the decoder's buildWithSuffix.
        return TextLogHelper.buildWithSuffix(byteArrayOf(116), 93, builder)
    }
}
