package account.info

import android.os.Build
import app.config.pool.AppProxy
import app.sdk.core.data.account.device.DeviceUtils
import o0o00O0.oooO00O0.oo0oo0oo.oO0OOo0.oo00o00O
import strings.decoder.StringDecoder

class DeviceInfo : BaseInfo() {
    @field:oo00o00O("packageName")
    private val packageName: String

    @field:oo00o00O("androidid")
    private val androidId: String

    @field:oo00o00O("platform")
    private val platform: String

    @field:oo00o00O("lsn")
    private val sessionNumber: String

    @field:oo00o00O("pid")
    private val processId: String

    @field:oo00o00O("channel")
    private val channel: String

    @field:oo00o00O("version")
    private val version: String

    @field:oo00o00O("imei")
    private val imei: String

    @field:oo00o00O("model")
    private val model: String

    @field:oo00o00O("brand")
    private val brand: String

    @field:oo00o00O("id")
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
