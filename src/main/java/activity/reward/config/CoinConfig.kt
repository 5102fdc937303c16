/*
 * Maps the coin reward keys money, coins and times onto RetryPolicy. Each string is parsed lazily
 * on every call, and a default is used when the key is missing or not numeric. The defaults are 5
 * attempts, 100000 maximum attempts and a 600 delay. Equality and hashing work on the raw strings,
 * not on the parsed numbers.
 */
package activity.reward.config

import app.config.RetryPolicy
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder

class CoinConfig : BaseConfig(), RetryPolicy {

    @SerializedName("money")
    private var money: String? = null

    @SerializedName("coins")
    private var coins: String? = null

    @SerializedName("times")
    private var times: String? = null

    override fun getAttempts(): Int {
        // The attempt count comes from money. "7" gives 7, while null or "7.5" falls back to 5.
        return money?.let { it.toIntOrNull() } ?: 5
    }

    override fun getMaxAttempts(): Int {
        // The value comes from coins. Text past Int range, such as "3000000000", makes toIntOrNull
        // return null, so the result is 100000.
        return coins?.let { it.toIntOrNull() } ?: 100000
    }

    override fun getDelayMillis(): Long {
        // The value comes from times, parsed as a Long, so large values are kept. A missing or
        // non-numeric value gives 600.
        return times?.let { it.toLongOrNull() } ?: 600
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoinConfig) return false
        return times == other.times &&
            money == other.money &&
            coins == other.coins
    }

    override fun hashCode(): Int {
        // The hash starts from times, then adds money and coins, covering exactly the fields that
        // equals checks.
        var result = times?.hashCode() ?: 0
        result = 31 * result + (money?.hashCode() ?: 0)
        result = 31 * result + (coins?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 201)).append(times)
            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 196)).append(money)
            .append(StringDecoder.decode(byteArrayOf(), 190)).append(coins)
        // Decoded labels and the field values are joined, and TextLogHelper finishes the string.
        return TextLogHelper.appendDecodedResult(byteArrayOf(), 44, builder)
    }
}
