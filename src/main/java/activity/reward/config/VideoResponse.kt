/*
 * Gson model of a video reply whose only public fields are the code, the message and the daily
 * video count, which is kept as a string.
 */
package activity.reward.config

import com.google.gson.annotations.SerializedName

class VideoResponse {

    @SerializedName("data")
    private val data: List<Any>? = null

    @SerializedName("code")
    val code = 0

    @SerializedName("res")
    private val res = 0

    @SerializedName("message")
    val message: String? = ""

    /** 每日获取的视频次数 */
    @SerializedName("videoDaily")
    val dailyVideos: String? = null

    @SerializedName("timestamp")
    private val timestamp: String? = null

}
