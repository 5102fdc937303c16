/*
 * Turns the open-pack settings, read from JSON as strings, into RetryPolicy numbers. Each getter
 * parses on every call and uses a fixed default for a missing or non-numeric field. There is no
 * delay setting, so the delay is always zero, and the maximum is drawn at random on each call.
 * Equality and hashing use the three raw strings.
 */
package activity.reward.config

import app.config.RetryPolicy
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import com.google.gson.annotations.SerializedName
import kotlin.random.Random
import support.text.StringDecoder

/**
 * 拆红包
 */
class OpenPackConfig : BaseConfig(), RetryPolicy {
    /** 拆红包次数上限 */
    @SerializedName("openPack_limit")
    private var limit: String? = null

    /** 拆红包最小值 */
    @SerializedName("openPack_min")
    private var min: String? = null

    /** 拆红包最大值 */
    @SerializedName("openPack_max")
    private var max: String? = null

    override fun getAttempts(): Int {
        // Falls back to 6 when limit is null or not an integer.
        return limit?.toIntOrNull() ?: 6
    }

    override fun getDelayMillis(): Long {
        return 0
    }

    override fun getMaxAttempts(): Int {
        val max: Int = max?.toIntOrNull() ?: 30
        val min: Int = min?.toIntOrNull() ?: 20
        // This uses the same 20 to 30 defaults as the bonus settings. If min is above max, the
        // range is empty and random throws.
        return IntRange(min, max).random(Random.Default)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenPackConfig) return false

        // "06" and "6" are unequal here, although getAttempts returns 6 for both.
        if (max != other.max) return false
        if (min != other.min) return false
        if (limit != other.limit) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int = max?.hashCode() ?: 0
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 225)).append(max)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 11)).append(min)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 240)).append(limit)
        return TextLogHelper.buildWithTrailer(byteArrayOf(), 97, builder)
    }

}
