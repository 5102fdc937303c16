/*
 * Describes one withdrawal option from JSON: an amount as text, a description, a completion flag,
 * a type code, and the total_num and day_num counts. Value equality and the hash use all six
 * properties, which lets WithdrawInfo compare its plan lists by content.
 */
package account.info

import com.google.gson.annotations.SerializedName as JsonKey
import support.text.StringDecoder as BuilderTail
import support.text.StringDecoder as StringCodec
import support.text.StringDecoder

class WithdrawPlan {
    @JsonKey("amount")
    val amount = ""

    @JsonKey("desc")
    private val description = ""

    @JsonKey("isComplete")
    val complete = false

    @JsonKey("type")
    private val type = 0

    @JsonKey("total_num")
    val totalNum = 0

    @JsonKey("day_num")
    val dayNum = 0

    /**
     * Because type is private, this getter is the only read access to it from outside the class.
     */
    fun getType():Int = type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawPlan) return false
        return amount == other.amount &&
            description == other.description &&
            complete == other.complete &&
            type == other.type &&
            totalNum == other.totalNum &&
            dayNum == other.dayNum
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + description.hashCode()
        // complete adds 1 or 0. With complete true and everything else at its default, the running
        // hash goes 0, 0, 1, 31, 961, 29791.
        result = 31 * result + (if (complete) 1 else 0)
        result = 31 * result + type
        result = 31 * result + totalNum
        result = 31 * result + dayNum
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 172)).append(amount)
            .append(StringDecoder.decode(byteArrayOf(), 44)).append(description)
            .append(StringDecoder.decode(byteArrayOf(), 68)).append(complete)
            .append(StringCodec.decode(byteArrayOf(), 113)).append(type)
            .append(StringCodec.decode(byteArrayOf(), 11)).append(totalNum)
            .append(StringCodec.decode(byteArrayOf(), 124)).append(dayNum)
        return BuilderTail.closeWithChar(byteArrayOf(-62), 235, builder)
    }
}
