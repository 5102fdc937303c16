package account.info

import app.config.pool.AppProxy
import com.google.gson.annotations.SerializedName

/**
 * 会话请求数据类
 * @property queueNum 队列号（序列化为queueNum）
 * @property session 会话ID（序列化为session）
 * @property appid 应用ID（序列化为appid）
 * @property timestamp 时间戳（序列化为timestamp）
 * @property pid pid（序列化为pid）
 */
class SessionRequest(
    @SerializedName("queueNum")
    private val queueNum: String,
    @SerializedName("session")
    private val session: String
) {
    @SerializedName("appid")
    private val appid = AppProxy.appId

    @SerializedName("timestamp")
    private val timestamp = System.currentTimeMillis().toString()

    @SerializedName("pid")
    private val pid = AppProxy.deviceModel
}
