package account.info

import app.config.pool.AppProxy
import app.redpack.config.ConfigStore
import com.google.gson.annotations.SerializedName

/**
 * 请求数据类
 * @property type 类型
 * @property userType 用户类型
 * @property amount 金额
 * @property userid 用户ID（序列化为userid）
 * @property apiToken API令牌（序列化为apiToken）
 * @property pid pid
 * @property channel 渠道信息
 * @property packageName 包名
 * @property imei imei
 */
class PayRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("userType")
    private val userType: String,
    @SerializedName("amount")
    private val amount: String
) : BaseRequestParams() {
    @SerializedName("userid")
    private val userid = ConfigStore.loadConfig()?.userId.orEmpty()

    @SerializedName("apiToken")
    private val apiToken = ConfigStore.loadConfig()?.apiToken.orEmpty()

    @SerializedName("pid")
    private val pid = AppProxy.deviceModel

    @SerializedName("channel")
    private val channel = AppProxy.channel

    @SerializedName("packageName")
    private val packageName = AppProxy.packageName

    @SerializedName("imei")
    private val imei = AppProxy.sdkVersion
}
