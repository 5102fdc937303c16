/*
 * Holds the common request fields that every request class inherits: app id, a creation timestamp,
 * fixed element and wifi strings, and the current music volume. computeSign passes the whole
 * object to DeviceInfo.toPairs and signs the resulting pairs.
 */
package account.info

import android.media.AudioManager
import app.config.pool.AppProxy
import app.device.info.DeviceInfo
import support.text.StringDecoder as Base64Codec
import app.files.filter.AppComponentHolder
import com.google.gson.annotations.SerializedName as JsonKey
import support.text.StringDecoder

abstract class BaseRequestParams() {

    // --- 1. 定义实例属性 ---
    @JsonKey("eleNumber")
    private var eleNumber: String = Base64Codec.decode(byteArrayOf(), 63)

    @JsonKey("eleStatus")
    private var eleStatus: String = StringDecoder.TextDecoder(byteArrayOf(), 63)

    @JsonKey("appid")
    private var appId: String = AppProxy.appId

    /**
     * The timestamp is taken once, when the object is built, not when it is sent.
     */
    @JsonKey("timestamp")
    private var timestamp: String = System.currentTimeMillis().toString()

    @JsonKey("wifissid")
    private var wifiSsid: String = Base64Codec.decode(byteArrayOf(), 235)

    @JsonKey("musicVolume")
    private var musicVolume: String

    init {
        val audioManager = AppComponentHolder.baseAppComponent.getContext()
            .getSystemService(StringDecoder.TextDecoder(byteArrayOf(), 147)) as AudioManager?

        this.musicVolume = (audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0).toString()

    }

    fun computeSign(): String = DeviceInfo.computeSignature(DeviceInfo.toPairs(this))
}
