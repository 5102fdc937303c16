/*
 * Holds the ggl reward settings as raw strings from the ggl_* JSON keys and converts them on
 * demand into RetryPolicy values, with fixed fallbacks for any missing or unparsable entry.
 */
package activity.reward.config

import app.config.RetryPolicy
import com.google.gson.annotations.SerializedName as JsonKey
import support.text.StringDecoder as Base64Codec
import app.util.text.TextLogHelper
import support.text.StringDecoder

class GglConfig : BaseConfig(), RetryPolicy {
    @JsonKey("ggl_min")
    private var min: String? = null

    @JsonKey("ggl_limit")
    private var limit: String? = null

    @JsonKey("ggl_max")
    private var max: String? = null

    override fun getMaxAttempts(): Int {
        // Redrawn on each call from min..max inclusive, 20..30 by default; for example min "25"
        // with no max gives 25..30, while min "31" with no max gives an empty range, so random()
        // throws.
        val max1 = max?.toIntOrNull() ?: 30
        val min1 = min?.toIntOrNull() ?: 20
        val random = IntRange(min1, max1).random()
        return random
    }

    override fun getDelayMillis(): Long {
        return 0
    }

    override fun getAttempts(): Int {
        return limit?.toIntOrNull() ?: 30
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GglConfig) return false
        // Compares the stored strings, not their parsed numbers, so "05" and "5" count as
        // different; hashCode below mixes the same three fields so equal objects hash alike.
        return max == other.max && min == other.min && limit == other.limit
    }

    override fun hashCode(): Int {
        var result = max?.hashCode() ?: 0
        result = result * 31 + (min?.hashCode() ?: 0)
        result = result * 31 + (limit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Codec.decode(byteArrayOf(), 2)).append(max)
            .append(StringDecoder.decode(byteArrayOf(), 38)).append(min)
            .append(StringDecoder.decode(byteArrayOf(), 91)).append(limit)
        return TextLogHelper.appendAndBuild(byteArrayOf(), 1, builder)
    }
}
