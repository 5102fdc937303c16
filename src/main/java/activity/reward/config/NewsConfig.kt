/*
 * Turns the news reward keys into RetryPolicy values. news_limit supplies the attempts, news_times
 * the maximum attempts and news_duration the delay. Each getter parses its string on every call
 * and uses a default when the value is absent or not a number. Equality and hashing compare the
 * three raw strings.
 */
package activity.reward.config

import app.config.RetryPolicy
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder

class NewsConfig : BaseConfig(), RetryPolicy {
    @SerializedName("news_duration")
    private var newsDuration: String? = null

    @SerializedName("news_limit")
    private var newsLimit: String? = null

    @SerializedName("news_times")
    private var newsTimes: String? = null

    override fun getAttempts(): Int {
        // The value comes from news_limit, not news_times. A missing or non-numeric value gives
        // 400.
        return newsLimit?.let { it.toIntOrNull() } ?: 400
    }

    override fun getMaxAttempts(): Int {
        // The value comes from news_times. For example, "3" gives 3, and null gives 10.
        return newsTimes?.let { it.toIntOrNull() } ?: 10
    }

    override fun getDelayMillis(): Long {
        // The delay is news_duration read as a Long. A missing value or text such as "15s" gives
        // 15.
        return newsDuration?.let { it.toLongOrNull() } ?: 15
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsConfig) return false
        return newsTimes == other.newsTimes &&
            newsDuration == other.newsDuration &&
            newsLimit == other.newsLimit
    }

    override fun hashCode(): Int {
        // The order is newsTimes, newsDuration, newsLimit. Every field that equals uses takes
        // part, so equal objects hash alike.
        var result = newsTimes?.hashCode() ?: 0
        result = 31 * result + (newsDuration?.hashCode() ?: 0)
        result = 31 * result + (newsLimit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 190)).append(newsTimes)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 149)).append(newsDuration)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 30)).append(newsLimit)
        // The labels come from decoding calls, and TextLogHelper completes the text from the
        // builder.
        return TextLogHelper.appendBytesOnly(byteArrayOf(-15), 216, builder)
    }
}
