/*
 * Carries a reward response made of status fields, an amount, a count, a daily amount with a
 * decoded default, and a mutable label.
 */
package activity.reward.config

import app.text.codec.Base64Codec
import com.google.gson.annotations.SerializedName as JsonKey
import support.text.StringDecoder

/** 金额与次数响应 */
class RewardRecord(
    @JsonKey("res") val res: Int = 0,
    @JsonKey("code") val code: Int = 0,
    @JsonKey("message") val message: String = "",
    @JsonKey("timestamp") val timestamp: String? = null,
    @JsonKey("amount") val amount: Int = 0,
    @JsonKey("amountDay") val amountDay: String = StringDecoder.TextDecoder(byteArrayOf(111),95),
    @JsonKey("num") val num: Int = 0,
) {
    @JvmField
    var label: String = Base64Codec.decodeBase64Decrypt(byteArrayOf(),173)
}
