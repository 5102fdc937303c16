/*
 * Declares the coin and reward backend endpoints as suspending Retrofit POST calls against the
 * base URL set in ApiFactory. Most take a prebuilt RequestBody, so callers serialize the params
 * models themselves; two send a single value query parameter instead.
 */
package app.coins.api

import activity.reward.config.ActivityConfig
import activity.reward.config.ActivityRewards
import activity.reward.config.ApiResponse
import activity.reward.config.RewardRecord
import activity.reward.config.RewardResponse
import activity.reward.config.StepResponse
import activity.reward.config.VideoResponse
import activity.reward.config.WithdrawResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import okhttp3.RequestBody

interface CoinsApi {

    /**
     * Suspend methods return the decoded body directly and throw on non-2xx responses or network
     * failure.
     */
    @POST("coins/getCon/v4")
    suspend fun fetchContent(@Body body: RequestBody): ApiResponse<String>

    @POST("coins/Query/v4")
    suspend fun queryCoins(@Body body: RequestBody): ApiResponse<ActivityRewards>

    @POST("coins/Appcfg/v4")
    suspend fun fetchAppConfig(@Body body: RequestBody): ApiResponse<ActivityConfig>

    @POST("coins/Coinscfg/v4")
    suspend fun fetchCoinsConfig(@Body body: RequestBody): RewardResponse

    /**
     * Sends no body; the argument goes into the URL as value.
     */
    @POST("coins/dailyReward/v4")
    suspend fun claimDailyReward(@Query("value") valueTd: String): WithdrawResponse

    @POST("coins/Deduct/v4")
    suspend fun deductCoins(@Body body: RequestBody): WithdrawResponse

    @POST("coins/History/v4")
    suspend fun fetchHistory(@Body body: RequestBody): WithdrawResponse

    @POST("coins/getVideoW/v4")
    suspend fun getVideoReward(@Body body: RequestBody): VideoResponse

    /**
     * The uuid travels as the value query parameter, not in a body.
     */
    @POST("coins/welfare/v4")
    suspend fun fetchWelfare(@Query("value") uuid: String): StepResponse

    //获取提现
    @POST("coins/Withdraw/v4")
    suspend fun withdraw(@Body body: RequestBody): RewardRecord

}
