/*
 * Serves as the Gson target for a withdraw reply: result codes, amounts, message text, a nested
 * Withdraw holding a description, and a list of past WithdrawRecord entries. The properties can be
 * read from outside but have private setters, so other code cannot assign them. Fields whose keys
 * are missing from the JSON keep the initial values declared here.
 */
package activity.reward.config

import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder

class WithdrawResponse {
    @SerializedName("withdrawHistory")
    var withdrawHistory: List<WithdrawRecord>? = null
        private set

    @SerializedName("amount")
    var amount: Int = 0
        private set

    @SerializedName("code")
    var code: Int = 0
        private set

    @SerializedName("timestamp")
    private var timestamp: String? = null

    @SerializedName("res")
    var res: Int = 0
        private set

    @SerializedName("daily")
    var daily: Int = 0
        private set

    @SerializedName("message")
    var message: String? = ""
        private set

    // The withdraw-result observer of the coin page shows these two: the outcome, or the reason of a refusal
    @SerializedName("label")
    var label: String? = null
        private set

    @SerializedName("withdraw")
    var withdraw: Withdraw = Withdraw()
        private set

    class Withdraw {
        @SerializedName("description")
        var description: String? = null
            private set
    }

    @SerializedName("amountDay")
    var amountDay: String? = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 117)
        private set

    /**
     * One history entry. Every field is a String, amount included, unlike the outer Int amount.
     */
    class WithdrawRecord {

        @SerializedName("date")
        var date: String? = null
            private set

        @SerializedName("desc")
        var desc: String? = null
            private set

        @SerializedName("orderId")
        private var orderId: String? = null

        @SerializedName("amount")
        var amount: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WithdrawRecord) return false

            // The comparison includes the private orderId, so two entries that look the same but
            // have different orders are unequal.
            return date == other.date &&
                amount == other.amount &&
                desc == other.desc &&
                orderId == other.orderId
        }

        override fun hashCode(): Int {
            // The hash covers date, amount, desc and orderId, matching the fields that equals
            // compares.
            var result = date?.hashCode() ?: 0
            result = 31 * result + (amount?.hashCode() ?: 0)
            result = 31 * result + (desc?.hashCode() ?: 0)
            result = 31 * result + (orderId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Decoded labels are put before each of the four fields, including orderId.
            // TextLogHelper finishes the text.
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 28)).append(date)
                .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 6)).append(amount)
                .append(StringDecoder.decode(byteArrayOf(), 168)).append(desc)
                .append(
                    StringDecoder.decode(
                        byteArrayOf(),
                        54
                    )
                ).append(orderId)
            return TextLogHelper.appendBytesOnly(byteArrayOf(4), 45, builder)
        }
    }
}
