/*
 * Supplies a RetryPolicy from step reward JSON: no delay, attempts from limit and a maximum from
 * num, both parsed from strings with fixed fallbacks.
 */
package activity.reward.config

import app.config.RetryPolicy
import app.util.text.TextLogHelper
import com.google.gson.annotations.SerializedName as JsonKey
import support.text.StringDecoder

/** 步数奖励配置 */
data class EvtaTraConfig(
    @JsonKey("evtaTra_num") private val num: String? = null,
    @JsonKey("evtaTra_limit") private val limit: String? = null,
) : BaseConfig(), RetryPolicy {

    override fun getDelayMillis(): Long = 0L

    /**
     * A missing or non-numeric limit, such as "5x", gives null from toIntOrNull and falls back to
     * 5.
     */
    override fun getAttempts(): Int =
        limit?.toIntOrNull() ?: 5

    /**
     * Unlike the ranged configs, this maximum is fixed, not drawn at random.
     */
    override fun getMaxAttempts(): Int =
        num?.toIntOrNull() ?: 100

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.TextDecoder(byteArrayOf(),41)).append(num)
            .append(StringDecoder.TextDecoder(byteArrayOf(),56)).append(limit)
        return TextLogHelper.appendBytesOnly(byteArrayOf(76),101, builder)
    }
}
