/*
 * Gson model of a red packet wallet: ticket count, description, withdraw plans, withdraw history
 * and an exchange value. Missing keys keep the defaults, so both lists can be null.
 */
package account.info

import com.google.gson.annotations.SerializedName as JsonKey

data class RedPacketWallet(
    @JsonKey("redTicket") val redTicket: Int = 0,
    @JsonKey("redDesc") val redDesc: String = "",
    @JsonKey("amountList") val amountList: List<WithdrawPlan>? = null,
    @JsonKey("withdrawHistory") val withdrawHistory: List<WithdrawRecord>? = null,
    @JsonKey("exchange") val exchange: Double = 0.0
    )
