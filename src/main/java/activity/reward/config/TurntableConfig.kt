/*
 * Supplies a RetryPolicy for the turntable with no delay, an attempt count from limit defaulting
 * to 3, and a maximum drawn at random between min and max. toString joins decoded labels with the
 * raw field strings through TextLogHelper.
 */
package activity.reward.config

import app.config.RetryPolicy
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import kotlin.random.Random
import com.google.gson.annotations.SerializedName as JsonKey
import support.text.StringDecoder

/** 大转盘配置 */
data class TurntableConfig(
    @JsonKey("turntableExtra_max") private val maxValue: String? = null,
    @JsonKey("turntableExtra_min") private val minValue: String? = null,
    @JsonKey("turntableExtra_limit") private val limit: String? = null,
) : BaseConfig(), RetryPolicy {

    override fun getDelayMillis(): Long = 0L

    override fun getAttempts(): Int =
        limit?.toIntOrNull() ?: 3

    /**
     * Each call draws anew, so two calls can differ; with the defaults it returns a value from 30
     * to 50 inclusive.
     */
    override fun getMaxAttempts(): Int {
        val max = maxValue?.toIntOrNull() ?: 50
        val min = minValue?.toIntOrNull() ?: 30
        // min must not exceed max, because random on an empty range such as 60..50 throws
        // NoSuchElementException.
        return (min..max).random(Random)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.TextDecoder(byteArrayOf(),140)).append(maxValue)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(),52)).append(minValue)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(),1)).append(limit)
        return TextLogHelper.appendBytesOnly(byteArrayOf(-88),129, builder)
    }
}
