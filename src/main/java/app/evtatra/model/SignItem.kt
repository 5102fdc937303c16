/*
 * Row model for the multi-item adapter, where itemType selects the layout and visible shows or
 * hides the row. equals and hashCode compare only these two fields. toString joins decoded labels
 * with the field values and passes the result through TextLogHelper.
 */
package app.evtatra.model

import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import com.chad.library.adapter.base.entity.MultiItemEntity
import support.text.StringDecoder as oo000oO

data class SignItem(override var itemType: Int, var visible: Boolean): MultiItemEntity {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignItem) return false
        if (itemType != other.itemType || visible != other.visible) return false
        return true
    }

    override fun hashCode(): Int {
        var result = itemType
        // For example, SignItem(2, true) hashes to 31 * 2 + 1 = 63. Both fields are var, so
        // changing one changes the hash of an item already stored in a hashed collection.
        result = 31 * result + (if (visible) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 218)).append(itemType)
            .append(oo000oO.oo00oo0o(byteArrayOf(), 144))
            .append(visible)
        return TextLogHelper.joinToStringWithBytes(byteArrayOf(80), 121, builder)
    }
}
