/*
 * List item keyed by a read-only code that also satisfies CodedItem, with a title and a subtitle.
 * It is compared, hashed and printed by all three fields, so two entries with equal fields count
 * as the same item.
 */
package app.schedule.model

import app.common.ui.list.adapter.item.CodedItem
import support.text.StringDecoder as Base64Codec
import app.util.text.TextLogHelper
import support.text.StringDecoder

class NamedEntry(override val code: Int, val title: String, val subtitle: String) : CodedItem {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is NamedEntry
                && code == other.code
                && title == other.title
                && subtitle == other.subtitle)
    }

    override fun hashCode(): Int {
        // Uses a multiplier of 31 at each step. For code 2, title "a" (97) and subtitle "b" (98),
        // the result is (2*31+97)*31+98 = 5027.
        return (((code) * 31
                + title.hashCode()) * 31
                + subtitle.hashCode())
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 121)).append(code)
            .append(Base64Codec.decode(byteArrayOf(), 253)).append(title)
            .append(Base64Codec.decode(byteArrayOf(), 143)).append(subtitle)
        return TextLogHelper.build(byteArrayOf(), 252, builder)
    }
}
