/*
 * Turns the bonus settings, which arrive from JSON as strings, into RetryPolicy numbers. Each
 * getter parses its field on every call and uses a fixed default when the field is missing or not
 * a whole number. getMaxAttempts draws a new random value on each call. equals and hashCode
 * compare the raw strings.
 */
package activity.reward.config

import app.config.RetryPolicy
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import com.google.gson.annotations.SerializedName
import kotlin.random.Random
import support.text.StringDecoder

/**
 * 奖金配置
 */
class BonusConfig : BaseConfig(), RetryPolicy {
    /** 奖金次数上限 */
    @SerializedName("bonus_limit")
    private var limit: String? = null

    /** 奖金最小值 */
    @SerializedName("bonus_min")
    private var min: String? = null

    /** 奖金最大值 */
    @SerializedName("bonus_max")
    private var max: String? = null

    /** 奖金时间 */
    @SerializedName("bonus_times")
    private var times: String? = null

    override fun getAttempts(): Int {
        // A value such as "abc" or "" parses to null, so the result is 10.
        return limit?.toIntOrNull() ?: 10
    }

    override fun getDelayMillis(): Long {
        // The field is read as milliseconds, and the default is 600.
        return times?.toLongOrNull() ?: 600L
    }

    override fun getMaxAttempts(): Int {
        val max: Int = max?.toIntOrNull() ?: 30
        val min: Int = min?.toIntOrNull() ?: 20
        // The range is inclusive and defaults to 20 through 30, so min "5" and max "8" give one of
        // 5, 6, 7 or 8. If min ends up above max, for example max "15" with min unset, the range
        // is empty and random throws.
        return IntRange(min, max).random(Random.Default)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusConfig) return false

        // The strings are compared as written, so "10" and "010" differ even though getAttempts
        // returns 10 for both.
        if (max != other.max) return false
        if (min != other.min) return false
        if (limit != other.limit) return false
        if (times != other.times) return false

        return true
    }

    override fun hashCode(): Int {
        var result = max?.hashCode() ?: 0
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + (times?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 75)).append(max)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 60)).append(min)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 89)).append(limit)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 97)).append(times)
        return TextLogHelper.buildWithSuffix(byteArrayOf(64), 105, builder)
    }

}
