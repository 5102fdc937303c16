/*
 * Maps the turntable settings from JSON strings to RetryPolicy numbers, re-parsing on each call
 * and using a default when a field is missing or not an integer. The delay is fixed at zero, and
 * the maximum is a random pick between min and max each time it is read. equals and hashCode cover
 * the three raw strings.
 */
package activity.reward.config

import app.config.RetryPolicy
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import com.google.gson.annotations.SerializedName
import kotlin.random.Random
import support.text.StringDecoder

/**
 * 转盘配置
 */
class TurntableConfig2 : BaseConfig(), RetryPolicy {
    /** 任务次数上限 */
    @SerializedName("turntable_limit")
    private var limit: String? = null

    /** 最小值 */
    @SerializedName("turntable_min")
    private var min: String? = null

    /** 最大值 */
    @SerializedName("turntable_max")
    private var max: String? = null

    override fun getAttempts(): Int {
        // The default is 30, the same number as the default upper bound in getMaxAttempts.
        return limit?.toIntOrNull() ?: 30
    }

    override fun getDelayMillis(): Long {
        return 0
    }

    override fun getMaxAttempts(): Int {
        val max: Int = max?.toIntOrNull() ?: 30
        val min: Int = min?.toIntOrNull() ?: 20
        // With both fields unset this returns any of 20 through 30. If min is above max, the range
        // is empty and random throws.
        return IntRange(min, max).random(Random.Default)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TurntableConfig2) return false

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
            .append(StringDecoder.TextDecoder(byteArrayOf(), 240)).append(max)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 144)).append(min)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 99)).append(limit)
        return TextLogHelper.buildWithSuffix(byteArrayOf(-115), 164, builder)
    }

}
