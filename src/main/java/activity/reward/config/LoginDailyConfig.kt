/*
 * Holds the daily login reward settings from the loginDaily_* JSON keys and exposes them as a
 * RetryPolicy. The times string drives two results: it picks which amount getMaxAttempts returns
 * and is itself returned as the delay. days and extra can be read from outside, while times and
 * limit are reachable only through the getters.
 */
package activity.reward.config

import app.config.RetryPolicy
import com.google.gson.annotations.SerializedName as JsonKey
import support.text.StringDecoder as Base64Codec
import app.util.text.TextLogHelper
import support.text.StringDecoder

class LoginDailyConfig : BaseConfig(), RetryPolicy {
    @JsonKey("loginDaily_times")
    private var times: String? = null

    @JsonKey("loginDaily_extra")
    var extra: String? = null
        private set

    @JsonKey("loginDaily_limit")
    private var limit: String? = null

    @JsonKey("loginDaily_days")
    var days: String? = null
        private set

    override fun getMaxAttempts(): Int {
        // A missing or non-numeric times counts as 0, which takes the days branch; days itself
        // defaults to 50 and extra to 0.
        val time = times?.toIntOrNull() ?: 0
        // The seventh time uses the extra value instead of the daily one.
        return if (time == 7) {
            extra?.toIntOrNull() ?: 0
        } else {
            days?.toIntOrNull() ?: 50
        }
    }

    override fun getDelayMillis(): Long {
        // Reuses times directly, so times "7" gives a delay of 7 alongside the extra amount above.
        return times?.toLongOrNull() ?: 0
    }

    override fun getAttempts(): Int {
        return limit?.toIntOrNull() ?: 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginDailyConfig) return false
        return days == other.days && extra == other.extra && limit == other.limit && times == other.times
    }

    override fun hashCode(): Int {
        var result = days?.hashCode() ?: 0
        result = result * 31 + (extra?.hashCode() ?: 0)
        result = result * 31 + (limit?.hashCode() ?: 0)
        result = result * 31 + (times?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 112)).append(days)
            .append(Base64Codec.decode(byteArrayOf(), 111)).append(extra)
            .append(StringDecoder.decode(byteArrayOf(), 176)).append(limit)
            .append(Base64Codec.decode(byteArrayOf(), 54)).append(times)
        return TextLogHelper.appendAndBuild(byteArrayOf(), 144, builder)
    }
}
