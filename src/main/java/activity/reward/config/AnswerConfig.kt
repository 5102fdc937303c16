/*
 * Turns answer-related JSON strings into a RetryPolicy with no delay, an attempt count from
 * answer_limit, and a maximum drawn at random from the min to max range on each call. Values
 * arrive as strings and are parsed with toIntOrNull, so missing or non-numeric entries fall back
 * to fixed defaults.
 */
package activity.reward.config

import app.config.RetryPolicy
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import kotlin.random.Random
import com.google.gson.annotations.SerializedName as JsonKey
import support.text.StringDecoder

/** 答题配置 */
data class AnswerConfig(
    @JsonKey("answer_max") private val maxValue: String? = null,
    @JsonKey("answer_min") private val minValue: String? = null,
    @JsonKey("answer_limit") private val limit: String? = null,
    @JsonKey("answer_extra_max") private val extraMax: String? = null,
    @JsonKey("answer_extra_min") private val extraMin: String? = null,
) : BaseConfig(), RetryPolicy {

    override fun getDelayMillis(): Long = 0L

    override fun getAttempts(): Int =
        limit?.toIntOrNull() ?: 30

    override fun getMaxAttempts(): Int {
        val max = maxValue?.toIntOrNull() ?: 30
        val min = minValue?.toIntOrNull() ?: 20
        // Example: min "25" and max "40" yield any value from 25 to 40 inclusive, and a fresh
        // value on every call; min must not exceed max, since random on an empty range throws
        // NoSuchElementException.
        return (min..max).random(Random)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.TextDecoder(byteArrayOf(),133)).append(maxValue)
            .append(StringDecoder.TextDecoder(byteArrayOf(),15)).append(minValue)
            .append(StringDecoder.TextDecoder(byteArrayOf(),116)).append(limit)
            .append(StringDecoder.TextDecoder(byteArrayOf(),81)).append(extraMax)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(),1)).append(extraMin)
        return TextLogHelper.appendDecodedResult(byteArrayOf(),42, builder)
    }
}
