/*
 * Holds one past withdrawal from JSON as three strings, date, amount and description. Records are
 * compared and hashed by value, so WithdrawInfo's history lists compare by content.
 */
package account.info

import com.google.gson.annotations.SerializedName as JsonKey
import support.text.StringDecoder as BuilderTail
import support.text.StringDecoder as StringCodec
import support.text.StringDecoder

class WithdrawRecord {
    @JsonKey("date")
    val date = ""

    @JsonKey("amount")
    val amount = ""

    @JsonKey("desc")
    val description = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawRecord) return false
        return date == other.date &&
            amount == other.amount &&
            description == other.description
    }

    override fun hashCode(): Int {
        // Field order matters to the hash. If date is "a" and amount is "", the hash is 97, then
        // 3007, then 93217. With the values swapped, it is 0, then 97, then 3007.
        var result = date.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 149)).append(date)
            .append(StringCodec.decode(byteArrayOf(), 20)).append(amount)
            .append(StringCodec.decode(byteArrayOf(), 19)).append(description)
        return BuilderTail.closeWithText(byteArrayOf(), 91, builder)
    }
}
