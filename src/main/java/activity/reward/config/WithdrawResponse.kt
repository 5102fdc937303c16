package activity.reward.config

import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import o0o00O0.oooO00O0.oo0oo0oo.oO0OOo0.oo00o00O
import strings.decode.StringDecoder

class WithdrawResponse {
    @oo00o00O("withdrawHistory")
    var withdrawHistory: List<WithdrawRecord>? = null
        private set

    @oo00o00O("amount")
    var amount: Int = 0
        private set

    @oo00o00O("code")
    var code: Int = 0
        private set

    @oo00o00O("timestamp")
    private var timestamp: String? = null

    @oo00o00O("res")
    var res: Int = 0
        private set

    @oo00o00O("daily")
    var daily: Int = 0
        private set

    @oo00o00O("message")
    var message: String? = ""
        private set

    @oo00o00O("amountDay")
    var amountDay: String? = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 117)
        private set

    class WithdrawRecord {

        @oo00o00O("date")
        var date: String? = null
            private set

        @oo00o00O("desc")
        var desc: String? = null
            private set

        @oo00o00O("orderId")
        private var orderId: String? = null

        @oo00o00O("amount")
        var amount: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WithdrawRecord) return false

            return date == other.date &&
                amount == other.amount &&
                desc == other.desc &&
                orderId == other.orderId
        }

        override fun hashCode(): Int {
            var result = date?.hashCode() ?: 0
            result = 31 * result + (amount?.hashCode() ?: 0)
            result = 31 * result + (desc?.hashCode() ?: 0)
            result = 31 * result + (orderId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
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
