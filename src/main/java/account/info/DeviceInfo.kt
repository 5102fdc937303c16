/*
 * Gathers a description of the device and the app into fields that Gson serializes under the keys
 * named in the annotations, and inherits from BaseRequestParams. The init block fills every value
 * once, from AppProxy, the imported device helper and android.os.Build. Each instance therefore
 * holds the values those sources gave when it was built.
 */
package account.info

import android.os.Build
import app.config.pool.AppProxy
import app.device.info.DeviceInfo as DeviceUtils
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder

class DeviceInfo : BaseRequestParams() {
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

    /**
     * Each non-null val with no initializer must be assigned exactly once before init ends, so
     * dropping or repeating an assignment here stops compilation.
     */
    init {

        val appProxy = AppProxy
        packageName = appProxy.packageName
        androidId = DeviceUtils.getAndroidId()
        platform = StringDecoder.TextDecoder(byteArrayOf(), 97)
        // A null androidId from AppProxy is stored as an empty string, keeping the field non-null.
        sessionNumber = appProxy.androidId.orEmpty()
        processId = appProxy.deviceModel
        channel = appProxy.channel
        version = appProxy.appVersion
        imei = appProxy.sdkVersion
        // the lookups are still made, while the stored values come straight from Build
        DeviceUtils.getModel()
        model = Build.MODEL
        DeviceUtils.getBrand()
        brand = Build.BRAND
        // This uses the same helper call as androidId, so the "id" and "androidid" keys come from
        // two separate calls to it.
        deviceId = DeviceUtils.getAndroidId()

    }
}
