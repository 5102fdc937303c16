/*
 * Models a step reward response whose nested StepData holds an amount and three nullable step
 * values. StepData's toString joins decoded labels with each field and passes the builder to
 * TextLogHelper.
 */
package activity.reward.config

import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import com.google.gson.annotations.SerializedName as JsonKey
import support.text.StringDecoder

/** 分步奖励响应 */
class StepResponse(
    @JsonKey("code") val code: Int = 0,
    @JsonKey("message") val message: String = "",
    @JsonKey("timestamp") private val timestamp: String? = null,
    @JsonKey("data") val data: StepData? = null,
) {
    /** 分步奖励数据 */
    data class StepData(
        @JsonKey("amount") val amount: String? = null,
        @JsonKey("step1") val step1: Int? = null,
        @JsonKey("step2") val step2: Int? = null,
        @JsonKey("step3") val step3: Int? = null,
    ) {
        /**
         * Null fields show up as the text "null", because StringBuilder.append writes that for a
         * null String? or Int?.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(),198)).append(amount)
                .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(),5)).append(step1)
                .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(),194)).append(step2)
                .append(StringDecoder.TextDecoder(byteArrayOf(),175)).append(step3)
            // The result comes from TextLogHelper.appendBytesOnly rather than builder.toString, so
            // its exact form depends on that helper.
            return TextLogHelper.appendBytesOnly(byteArrayOf(-31),200, builder)
        }
    }
}
