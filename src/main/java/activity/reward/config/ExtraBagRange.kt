/*
 * Holds three numeric settings as nullable strings, filled by Gson through their serialized names,
 * and serves them through RetryPolicy as a zero delay, a random maximum and a limit. Each getter
 * parses its string on every call, so a missing or non-numeric value falls back to a default
 * instead of failing. Equality and hashing cover the same three fields.
 */
package activity.reward.config

import app.config.RetryPolicy
import support.text.StringDecoder as BuilderDecoder
import support.text.StringDecoder as TextDecoder
import support.text.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * 配置类，实现 RetryPolicy 接口
 */
class ExtraBagRange(
    @SerializedName("extraBag_max") var maxValue: String?,
    @SerializedName("extraBag_min") var minValue: String?,
    @SerializedName("extraBag_limit") var limit: String?
) : BaseConfig(), RetryPolicy {

    override fun getDelayMillis(): Long = 0L

    /** 在 minValue..maxValue 之间随机取值，缺省为 20..30 */
    override fun getMaxAttempts(): Int {
        val maxVal = maxValue?.toIntOrNull() ?: 30
        val minVal = minValue?.toIntOrNull() ?: 20
        // A new value is drawn on each call, so two calls can differ; e.g. max "25" with min
        // absent gives 20..25. If min parses larger than max, the range is empty and random()
        // throws NoSuchElementException.
        return (minVal..maxVal).random()
    }

    /** 返回 limit，缺省为 10 */
    override fun getAttempts(): Int {
        return limit?.toIntOrNull() ?: 10
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 221)).append(maxValue)
            .append(TextDecoder.decode(byteArrayOf(), 22)).append(minValue)
            .append(StringDecoder.decode(byteArrayOf(), 225)).append(limit)
        return BuilderDecoder.build(byteArrayOf(61), 20, builder)
    }

    /**
     * 判断两个配置是否相等
     */
    override fun equals(other: Any?): Boolean {
// 自反性检查
        if (this === other) return true
// 类型检查与字段比较
        return other is ExtraBagRange &&
                maxValue == other.maxValue &&
                minValue == other.minValue &&
                limit == other.limit
    }

    /**
     * 计算类实例的哈希值标识
     */
    override fun hashCode(): Int {
        // Combines the three fields in the same order that equals compares them, with 0 for null,
        // so equal instances hash alike.
        var result = maxValue?.hashCode() ?: 0
        result = 31 * result + (minValue?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }
}
