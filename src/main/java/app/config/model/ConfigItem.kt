/*
 * Holds one configuration entry read from JSON through Gson under the short keys t, n, a and v. It
 * has value equality over all four fields and a text form that joins decoded labels with the field
 * values.
 */
package app.config.model

import com.google.gson.annotations.SerializedName as JsonKey
import app.text.codec.Base64Codec
import support.text.StringDecoder as TextLogHelper
import support.text.StringDecoder

class ConfigItem {
    /**
     * Stays -1 when the JSON has no t key, because the no-argument constructor sets the defaults
     * before Gson fills in the fields.
     */
    @JsonKey("t") val type: Int = -1
    
    @JsonKey("n") val name: String? = null
    
    @JsonKey("a") val amount: Int = 0
    
    @JsonKey("v") private val value: Int = 0

    fun title(): String? = name

    fun hiddenFlag(): Int = amount
    
    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            // Equal items must match on all four fields, and hashCode mixes the same four fields
            // so that equal items get equal hashes.
            other is ConfigItem && type == other.type && name == other.name && amount == other.amount && value == other.value
        } else {
            true
        }
    }
    
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + amount
        result = 31 * result + value
        return result
    }
    
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 195)).append(type)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 86)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 61)).append(amount)
            .append(StringDecoder.decode(byteArrayOf(), 132)).append(value)
        // The filled builder goes to appendBytesOnly together with one byte and a number, and that
        // call's result is the returned text.
        return TextLogHelper.appendBytesOnly(byteArrayOf(25), 48, builder)
    }
}
