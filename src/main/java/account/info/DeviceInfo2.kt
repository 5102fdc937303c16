/*
 * Request body carrying a user's open id, avatar url and nickname, together with app and device
 * identity read at construction from AppProxy, DeviceInfo and android.os.Build. The base class
 * fields are added too.
 */
package account.info

import android.os.Build
import app.config.pool.AppProxy
import app.device.info.DeviceInfo
import com.google.gson.annotations.SerializedName as JsonKey
import support.text.StringDecoder

class DeviceInfo2(openId: String, headUrl: String, nickName : String) : BaseRequestParams() {
    @JsonKey("openid")
    private var openId: String

    @JsonKey("head")
    private var headUrl: String

    @JsonKey("nickName")
    private var nickName: String

    @JsonKey("packageName")
    private var packageName: String

    @JsonKey("androidid")
    private var androidId: String

    @JsonKey("platform")
    private var platform: String

    @JsonKey("lsn")
    private var sessionNumber: String

    @JsonKey("pid")
    private var pid: String

    @JsonKey("channel")
    private var channel: String

    @JsonKey("versionName")
    private var versionName: String

    @JsonKey("imei")
    private var imei: String

    @JsonKey("model")
    private var model: String

    @JsonKey("brand")
    private var brand: String

    @JsonKey("id")
    private var deviceId: String

    init {
        this.openId = openId
        this.headUrl = headUrl
        this.nickName = nickName

        val appProxy = AppProxy
        // packageName, pid, channel and versionName are copied from AppProxy as they stand at
        // construction.
        this.packageName = appProxy.packageName
        // androidid and id both come from DeviceInfo.getAndroidId, which is called twice, while
        // lsn uses AppProxy.androidId instead.
        this.androidId = DeviceInfo.getAndroidId()
        this.platform = StringDecoder.TextDecoder(byteArrayOf(), 243)
        // lsn falls back to an empty string when AppProxy.androidId is null.
        this.sessionNumber = appProxy.androidId.orEmpty()
        this.pid = appProxy.deviceModel
        this.channel = appProxy.channel
        this.versionName = appProxy.appVersion
        this.imei = appProxy.sdkVersion
        DeviceInfo.getModel()
        this.model = Build.MODEL
        DeviceInfo.getBrand()
        this.brand = Build.BRAND
        this.deviceId = DeviceInfo.getAndroidId()
    }
}
