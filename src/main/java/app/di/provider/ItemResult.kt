/*
 * Gson-mapped item with a name, a code and a status. Success means the status text equals a
 * decoded constant, and equality and hashing both use all three fields.
 */
package app.di.provider

import com.google.gson.annotations.SerializedName as JsonKey
import support.text.StringDecoder as Base64Codec
import app.util.text.TextLogHelper

class ItemResult(@field:JsonKey("name")
                 val name: String,
                 @field:JsonKey("c")
                 val code: String,
                 @field:JsonKey("status")
                 private val status: String) {

    /**
     * No-argument constructor that sets all three fields to empty strings, so an empty item is
     * never successful unless the decoded constant is itself empty.
     */
    constructor() : this("", "", "")

    /**
     * Plain string equality against text from base64decrypt, so a difference in case or whitespace
     * counts as failure.
     */
    fun isSuccess(): Boolean = status == Base64Codec.base64decrypt(byteArrayOf(), 184)

    /**
     * Builds decoded separator and value pairs for name, code and status, then hands the builder
     * to TextLogHelper.withAppendedResult.
     */
    override fun toString(): String = TextLogHelper.withAppendedResult(byteArrayOf(), 36, StringBuilder()
            .append(Base64Codec.base64decrypt(byteArrayOf(), 38)).append(name)
            .append(Base64Codec.base64decrypt(byteArrayOf(), 132)).append(code)
            .append(Base64Codec.base64decrypt(byteArrayOf(), 16)).append(status))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ItemResult) return false

        if (name != other.name) return false
        if (code != other.code) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Combines the same three fields as equals with a multiplier of 31, so equal items always hash
     * equally.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }
}
