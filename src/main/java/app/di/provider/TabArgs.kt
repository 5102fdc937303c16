/*
 * Turns an arbitrary value into an argument map in which only character sequences produce an
 * entry.
 */
package app.di.provider

import support.text.StringDecoder

/** 字符序列转成单键 Map，其他输入返回空 Map */
fun toMap(it: kotlin.Any?): Map<kotlin.String, kotlin.String>
{
    return if (it == null) {
        kotlin.collections.emptyMap()
    } else if (it is kotlin.CharSequence) {
        // The single entry is keyed by a StringDecoder result and holds the text's toString(), so
        // a StringBuilder holding "abc" gives the value "abc".
        kotlin.collections.mapOf(
            kotlin.Pair(
                StringDecoder.decode(byteArrayOf(), 242),
                it.toString()
            )
        )
    } else {
        kotlin.collections.emptyMap()
    }
}
