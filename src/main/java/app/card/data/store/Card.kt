/*
 * Models a card identified by type and key with mostly mutable text fields, giving it value
 * equality over its ten constructor properties. toString writes those properties between
 * StringDecoder segments, and TextCodec and TextBuilderUtil are aliases of the same class.
 */
package app.card.data.store

import support.text.StringDecoder as TextBuilderUtil
import support.text.StringDecoder as TextCodec
import support.text.StringDecoder

class Card(
    val type: Int,
    val key: String,
    val title: CharSequence,
    var subtitle: CharSequence,
    var summary: CharSequence,
    var description: CharSequence,
    var url: CharSequence,
    var header: CharSequence,
    var footer: CharSequence,
    var result: Boolean = true
) {
    /**
     * Not a constructor property, so equals, hashCode and toString ignore it; starts at -1.
     */
    var index = -1
    var hint: CharSequence = TextCodec.decode(byteArrayOf(), 36)

    /**
     * Skips index and hint. CharSequence fields use their own equals, so equal text held in
     * different CharSequence types need not match.
     */
    override fun equals(other: Any?) = this === other || (other is Card &&
            type == other.type && key == other.key && title == other.title &&
            subtitle == other.subtitle && summary == other.summary &&
            description == other.description && url == other.url && header == other.header &&
            footer == other.footer && result == other.result)

    /**
     * Folds the same ten properties with multiplier 31 in declaration order, with result counting
     * as 1 or 0, and Int overflow wraps. Reassigning a var field changes the hash, so a Card must
     * not change while kept in a hash-based collection.
     */
    override fun hashCode() = 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * type + key.hashCode()) + title.hashCode()) + subtitle.hashCode()) + summary.hashCode()) + description.hashCode()) + url.hashCode()) + header.hashCode()) + footer.hashCode()) + (if (result) 1 else 0)

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 180)).append(type)
            .append(TextCodec.decode(byteArrayOf(), 53)).append(key)
            .append(StringDecoder.decode(byteArrayOf(), 152)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 122)).append(subtitle)
            .append(StringDecoder.decode(byteArrayOf(), 120)).append(summary)
            .append(TextCodec.decode(byteArrayOf(), 98)).append(description)
            .append(TextCodec.decode(byteArrayOf(), 165)).append(url)
            .append(TextCodec.decode(byteArrayOf(), 222)).append(header)
            .append(TextCodec.decode(byteArrayOf(), 250)).append(footer)
            .append(TextCodec.decode(byteArrayOf(), 211)).append(result)
        return TextBuilderUtil.appendAndBuild(byteArrayOf(), 249, builder)
    }
}
