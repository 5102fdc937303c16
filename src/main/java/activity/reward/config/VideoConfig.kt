/*
 * Turns the video reward keys into RetryPolicy values. video_limit supplies the attempts,
 * video_times the maximum attempts and video_duration the delay. Each getter parses its string
 * whenever it is called and falls back to a fixed default if the key is absent or not numeric.
 * Equality and hashing are based on the three raw strings.
 */
package activity.reward.config

import app.config.RetryPolicy
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder

class VideoConfig : BaseConfig(), RetryPolicy {

    @SerializedName("video_times")
    private var videoTimes: String? = null

    @SerializedName("video_limit")
    private var videoLimit: String? = null

    @SerializedName("video_duration")
    private var videoDuration: String? = null

    override fun getAttempts(): Int {
        // The value comes from video_limit. A missing value or one such as "4e2" fails toIntOrNull
        // and gives 400.
        return videoLimit?.let { it.toIntOrNull() } ?: 400
    }

    override fun getMaxAttempts(): Int {
        // The value comes from video_times. For example, "5" gives 5, and null gives 10.
        return videoTimes?.let { it.toIntOrNull() } ?: 10
    }

    override fun getDelayMillis(): Long {
        // The delay is video_duration parsed as a Long. The default is 30, where NewsConfig uses
        // 15.
        return videoDuration?.let { it.toLongOrNull() } ?: 30
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoConfig) return false
        return videoDuration == other.videoDuration &&
            videoTimes == other.videoTimes &&
            videoLimit == other.videoLimit
    }

    override fun hashCode(): Int {
        // videoDuration, videoTimes and videoLimit are folded in, the same fields that equals
        // compares.
        var result = videoDuration?.hashCode() ?: 0
        result = 31 * result + (videoTimes?.hashCode() ?: 0)
        result = 31 * result + (videoLimit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 5)).append(videoDuration)
            .append(StringDecoder.decode(byteArrayOf(), 244)).append(videoTimes)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 149)).append(videoLimit)
        // Decoded labels and the values are joined, and TextLogHelper returns the final string.
        return TextLogHelper.appendBytesOnly(byteArrayOf(123), 82, builder)
    }
}
