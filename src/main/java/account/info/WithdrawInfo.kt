/*
 * Holds a withdrawal result parsed from JSON: a success flag, a message, a redTicket count, the
 * offered plans as WithdrawPlan items and past withdrawals as WithdrawRecord items. Equality and
 * hashing cover all five properties. The two lists compare element by element through their items'
 * own equals, and two null lists count as equal. toString writes each property after a decoded
 * label.
 */
package account.info

import com.google.gson.annotations.SerializedName as JsonKey
import support.text.StringDecoder as BuilderTail
import support.text.StringDecoder as StringCodec
import support.text.StringDecoder

class WithdrawInfo {
    @JsonKey("withdrawSucc")
    private val withdrawSuccess = false

    @JsonKey("withdrawMessage")
    val withdrawMessage = ""

    @JsonKey("redTicket")
    val redTicket = 0

    @JsonKey("amountList")
    private val amountList: List<account.info.WithdrawPlan>? = null

    @JsonKey("withdrawHistory")
    private val withdrawHistory: List<account.info.WithdrawRecord>? = null

    /** 手动实现 equals，等效于 data class 的结构化相等 */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawInfo) return false
        return withdrawSuccess == other.withdrawSuccess && withdrawMessage == other.withdrawMessage && redTicket == other.redTicket && amountList == other.amountList && withdrawHistory == other.withdrawHistory
    }

    override fun hashCode(): Int {
        // The Boolean enters the hash as 1 or 0. With all defaults every term is 0, so the hash is
        // 0.
        var result = if (withdrawSuccess) 1 else 0
        result = 31 * result + withdrawMessage.hashCode()
        result = 31 * result + redTicket
        result = 31 * result + (amountList?.hashCode() ?: 0)
        result = 31 * result + (withdrawHistory?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 140)).append(withdrawSuccess)
            .append(StringCodec.decode(byteArrayOf(), 102)).append(withdrawMessage)
            .append(StringDecoder.decode(byteArrayOf(), 10)).append(redTicket)
            .append(StringCodec.decode(byteArrayOf(), 155)).append(amountList)
            .append(StringCodec.decode(byteArrayOf(), 9)).append(withdrawHistory)
        // Unlike SessionInfo, the builder here is finished with closeWithText and an empty byte
        // array.
        return BuilderTail.closeWithText(byteArrayOf(), 214, builder)
    }
}
