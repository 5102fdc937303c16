/*
 * Holds a mutable label, trace and tag, with equality, hashing and text output defined over all
 * three.
 */
package app.chat.viewmodel

import support.text.StringDecoder as Base64Codec
import app.util.text.TextLogHelper
import support.text.StringDecoder

class AdLoader(
    var label: String,
    var trace: Int,
    var tag: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdLoader) return false
        return label == other.label && trace == other.trace && tag == other.tag
    }

    /**
     * Example: label "a" (hash 97), trace 2, tag "b" (hash 98) gives (97*31+2)*31+98 = 93377;
     * reassigning any field changes the hash.
     */
    override fun hashCode(): Int {
        return (label.hashCode() * 31 + trace) * 31 + tag.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 104)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 201)).append(trace)
            .append(Base64Codec.decode(byteArrayOf(), 146)).append(tag)
        // TextLogHelper turns the builder, holding label, trace and tag in that order, into the
        // returned string.
        return TextLogHelper.appendAndBuild(byteArrayOf(-30), 203, builder)
    }

}
