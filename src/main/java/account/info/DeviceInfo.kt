package account.info

import android.os.Build
import app.config.pool.AppProxy
import app.sdk.core.data.account.device.DeviceUtils
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder

class DeviceInfo : BaseInfo() {
    @field:SerializedName("packageName")
    private val packageName: String

    @field:SerializedName("androidid")
    private val androidId: String

    @field:SerializedName("platform")
    private val platform: String

    @field:SerializedName("lsn")
    private val sessionNumber: String

    @field:SerializedName("pid")
    private val processId: String

    @field:SerializedName("channel")
    private val channel: String

    @field:SerializedName("version")
    private val version: String

    @field:SerializedName("imei")
    private val imei: String

    @field:SerializedName("model")
    private val model: String

    @field:SerializedName("brand")
    private val brand: String

    @field:SerializedName("id")
    private val deviceId: String

    init {

        val appProxy = AppProxy
        packageName = appProxy.packageName
        androidId = DeviceUtils.androidId
        platform = StringDecoder.TextDecoder(byteArrayOf(), 97)
        sessionNumber = appProxy.androidId
        processId = appProxy.deviceModel
        channel = appProxy.channel
        version = appProxy.appVersion
        imei = appProxy.sdkVersion
        // the lookups are still made, while the stored values come straight from Build
        DeviceUtils.model
        model = Build.MODEL
        DeviceUtils.brand
        brand = Build.BRAND
        deviceId = DeviceUtils.androidId

    }
}
