/*
 * Reward request with type, coins, double flag and timestamp strings; it declares its own
 * timestamp because it extends BaseParams.
 */
package app.coins.model

import com.google.gson.annotations.SerializedName

class RewardRequest : BaseParams() {

    @SerializedName("type")
    var type: String = ""

    //金币
    @SerializedName("coins")
    var coins: String = ""

    //是否翻倍
    @SerializedName("isDouble")
    var doubleReward: String = ""

    //时间戳
    @SerializedName("timestamp")
    var timestamp: String = ""

}
