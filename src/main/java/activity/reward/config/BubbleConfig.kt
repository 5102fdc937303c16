/*
 * Holds bubble reward settings that Gson fills from four JSON string keys, and turns them into the
 * three RetryPolicy numbers. Each getter parses its string on every call and falls back to a fixed
 * default when the key is missing or not a whole number. getMaxAttempts is the only getter that is
 * not fixed: it draws a fresh random number each time. Equality and hashing compare the raw
 * strings, so "10" and "010" count as different configs even though they parse to the same number.
 */
package activity.reward.config

import app.config.RetryPolicy
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import kotlin.random.Random
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder

class BubbleConfig : BaseConfig(), RetryPolicy {

    @SerializedName("bubble_times")
    private var bubbleTimes: String? = null

    @SerializedName("bubble_min")
    private var bubbleMin: String? = null

    @SerializedName("bubble_limit")
    private var bubbleLimit: String? = null

    @SerializedName("bubble_max")
    private var bubbleMax: String? = null

    override fun getAttempts(): Int {
        // The value comes from bubble_limit. If the key is null or holds text such as "abc" or
        // "10.5", toIntOrNull returns null and the result is 10.
        return bubbleLimit?.let { it.toIntOrNull() } ?: 10
    }

    // Random value between the configured minimum and maximum, both inclusive
    override fun getMaxAttempts(): Int {
        val maxAttempts = bubbleMax?.let { it.toIntOrNull() } ?: 30
        val minAttempts = bubbleMin?.let { it.toIntOrNull() } ?: 20

        // A new value is drawn on every call, so callers that need one stable number must keep the
        // result. With both keys missing, the range is 20..30. If bubble_min parses larger than
        // bubble_max, the range is empty and random throws NoSuchElementException.
        return (minAttempts..maxAttempts).random(Random.Default)
    }

    override fun getDelayMillis(): Long {
        // The value is bubble_times read as a Long, for example "250" gives 250. A missing or
        // non-numeric value gives 120.
        return bubbleTimes?.let { it.toLongOrNull() } ?: 120
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BubbleConfig) return false
        return bubbleMax == other.bubbleMax &&
            bubbleMin == other.bubbleMin &&
            bubbleLimit == other.bubbleLimit &&
            bubbleTimes == other.bubbleTimes
    }

    override fun hashCode(): Int {
        // The fields are folded in the same set that equals compares, so equal configs always get
        // equal hashes.
        var result = bubbleMax?.hashCode() ?: 0
        result = 31 * result + (bubbleMin?.hashCode() ?: 0)
        result = 31 * result + (bubbleLimit?.hashCode() ?: 0)
        result = 31 * result + (bubbleTimes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 62)).append(bubbleMax)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 98)).append(bubbleMin)
            .append(StringDecoder.decode(byteArrayOf(), 213)).append(bubbleLimit)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 125)).append(bubbleTimes)
        // The labels come from decoding calls, and TextLogHelper turns the filled builder into the
        // final text.
        return TextLogHelper.appendBytesOnly(byteArrayOf(-19), 196, builder)
    }
}
