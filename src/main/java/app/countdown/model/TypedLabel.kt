/*
 * Describes a labelled entry for a multi-type list adapter, where the numeric code doubles as the
 * view type used to pick a layout.
 */
package app.countdown.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TypedLabel(
    val code: Int,
    val name: String,
    val value: String
) : MultiItemEntity {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TypedLabel) {
            return false
        }
        return other.code == this.code && other.name == this.name && other.value == this.value
    }

    override fun hashCode(): Int {
        // Mixes code, name and value in the same order that equals compares them, so equal labels
        // hash alike. For example, code 1 with a name hash of 2 gives (1*31+2)*31 = 1023 before
        // the value's hash is added.
        return ((this.code * 31 + this.name.hashCode()) * 31).hashCode() + this.value.hashCode()
    }

    /**
     * Labels that share a code share a view type, even if their name and value differ.
     */
    override val itemType: Int
        get() = code

    override fun toString(): String {
        val builder = StringBuilder()
            .append(support.text.StringDecoder.decode(byteArrayOf(), 228)).append(this.code)
            .append(support.text.StringDecoder.oo00oo0o(byteArrayOf(), 0)).append(this.name)
            .append(support.text.StringDecoder.decode(byteArrayOf(), 49)).append(this.value)
        return support.text.StringDecoder.appendDecoded(byteArrayOf(), 216, builder)
    }

}
