/*
 * Wraps a list of TypedTriple entries and finds one by key, type or value, or checks an entry's
 * type against one fixed decoded string.
 */
package app.ad.display.model

import app.text.codec.Base64Codec
import support.text.StringDecoder

data class AdItemList(val items: List<TypedTriple>) {

    // type selects the field compared with key: 1 the type, 2 the value, anything else the key
    fun findItem(key: String, type: Int): TypedTriple? {
        // Scans in list order and returns the first match, so with duplicates the earliest entry
        // wins; an empty list falls through to null.
        items.forEach {
            when (type) {
                0 -> it.key
                1 -> it.type
                2 -> it.value
                else -> it.key
            }.let { value ->
                if (value == key) return it
            }
        }
        return null
    }

    /**
     * Null item or null type gives false; otherwise needs an exact match.
     */
    fun hasType(item: TypedTriple?): Boolean =
        item?.type?.equals(
            Base64Codec.decodeBase64Decrypt(byteArrayOf(),177)
        ) == true

    override fun toString(): String =
        "${StringDecoder.decode(byteArrayOf(),128)
        }$items)"

}
