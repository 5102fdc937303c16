/*
 * Describes a named section with a path and an optional list of NamedAction items.
 */
package app.card.data.store

import support.text.StringDecoder as TextBuilderUtil
import support.text.StringDecoder as TextCodec
import support.text.StringDecoder

data class Section(val name: String, val path: String, val items: List<NamedAction>?) {
    /**
     * Items go through StringBuilder.append, so a null list prints as "null"; appendAndFinish then
     * builds the result.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextCodec.decode(byteArrayOf(), 191)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 245)).append(path)
            .append(StringDecoder.decode(byteArrayOf(), 20)).append(items)
        return TextBuilderUtil.appendAndFinish(byteArrayOf(37), 12, builder)
    }
}
