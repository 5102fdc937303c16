/*
 * Gson model of a reward reply: a status code, a res value, a message and a list of reward
 * entries, each holding times, money and coins as strings.
 */
package activity.reward.config

import com.google.gson.annotations.SerializedName

class RewardResponse {
    @SerializedName("data")
    val data: List<Reward>? = null

    open class Reward {

        @SerializedName("times")
        private val times: String? = ""

        @SerializedName("money")
        val money: String? = ""

        @SerializedName("coins")
        val coins: String? = ""
    }

    @SerializedName("code")
    val code = 0

    @SerializedName("timestamp")
    private val timestamp: String? = null

    @SerializedName("res")
    val res = 0

    @SerializedName("message")
    val message: String? = ""

}
