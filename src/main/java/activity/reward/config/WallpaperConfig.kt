/*
 * Maps the wallpaper settings from JSON strings to RetryPolicy numbers, parsing on each call and
 * using a default for a missing or non-numeric value. Unlike the other reward settings, the
 * maximum comes straight from the wallpaper count rather than a random range, and the delay is
 * zero.
 */
package activity.reward.config

import app.config.RetryPolicy
import app.util.text.TextLogHelper
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder

/**
 * 壁纸
 */
class WallpaperConfig : BaseConfig(), RetryPolicy {

    /** 任务次数上限 */
    @SerializedName("wallpaper_limit")
    private var limit: String? = null

    /** 壁纸次数 */
    @SerializedName("wallpaper_num")
    private var num: String? = null

    override fun getAttempts(): Int {
        // Defaults to 1 when limit is absent or not an integer.
        return limit?.toIntOrNull() ?: 1
    }

    override fun getDelayMillis(): Long {
        return 0
    }

    override fun getMaxAttempts(): Int {
        // The value is fixed, not random: num "12" gives 12 on every call, and an absent or
        // non-numeric num gives 100.
        return num?.toIntOrNull() ?: 100
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WallpaperConfig) return false

        if (num != other.num) return false
        if (limit != other.limit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = num?.hashCode() ?: 0
        result = 31 * result + (limit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.TextDecoder(byteArrayOf(), 151)).append(num)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 144)).append(limit)
        return TextLogHelper.buildWithTrailer(byteArrayOf(), 244, builder)
    }

}
