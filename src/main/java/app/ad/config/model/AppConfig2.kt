/*
 * Holds an app configuration that Gson fills through SerializedName keys, and exposes it through
 * getters. Most getters return the raw strings. The four news fields are parsed into numbers or a
 * flag, with fixed fallbacks. Their defaults come from StringDecoder calls, and Gson keeps a
 * default when the JSON lacks that key. The class has a no-arg constructor, so these initializers
 * run first.
 */
package app.ad.config.model

import com.google.gson.annotations.SerializedName as JsonKey
import com.google.gson.annotations.SerializedName as ConfigKey
import support.text.StringDecoder as Base64Codec
import app.util.text.TextLogHelper
import support.text.StringDecoder

/**
 * 应用配置数据类
 *
 */
class AppConfig2 {
    @JsonKey("sdkType")
    private var sdkType: String = ""

    @JsonKey("appid")
    private var appId: String = ""

    @JsonKey("code")
    private var code: String = ""

    @JsonKey("appkey")
    private var appKey: String = ""

    @JsonKey("list_msg")
    private var listMsg: String = ""

    /**
     * ConfigKey and JsonKey are both aliases of SerializedName, so s1 and t1 map to their JSON
     * names like every other field.
     */
    @ConfigKey("s1")
    private var s1Slot: String = ""

    @ConfigKey("t1")
    private var t1Slot: String = ""

    @JsonKey("video_back")
    private var videoBack: String = ""

    @JsonKey("video_base")
    private var videoBase: String = ""

    @JsonKey("related_msg")
    private var relatedMsg: String = ""

    /**
     * isNewsAdEnabled evaluates (toIntOrNull ?: 0) == 1, so "1" enables news ads while "2", "" or
     * "x" disable them.
     */
    @JsonKey("useNewsAd")
    private var newsAdSwitch: String =
        StringDecoder.decode(byteArrayOf(), 230)

    /**
     * Base64Codec is only an import alias of StringDecoder, so decrypt here is called on the same
     * class as decode.
     */
    @JsonKey("newsFirstAd")
    private var newsFirstAd: String =
        Base64Codec.decrypt(byteArrayOf(), 104)

    /**
     * getNewsAdInterval parses this with toIntOrNull, so "5" gives 5 and a non-numeric value such
     * as "abc" gives 3.
     */
    @JsonKey("newsAdInterval")
    private var newsAdInterval: String =
        StringDecoder.decode(byteArrayOf(), 136)

    /**
     * getNewsFont falls back to 1 when parsing fails, the same fallback getNewsFirstAd uses.
     */
    @JsonKey("newsFont")
    private var newsFont: String =
        StringDecoder.decode(byteArrayOf(), 217)

    /**
     * 获取SDK类型
     */
    fun getSdkType(): String = sdkType

    /**
     * 设置SDK类型
     */
    fun setSdkType(value: String) {
        // This is the only setter in the class. Changing sdkType changes the results of
        // isSdkTypeAllowed and isSdkTypeSupported, which compare it with decoded values.
        sdkType = value
    }

    /**
     * 获取应用ID
     */
    fun getAppId(): String = appId

    /**
     * 获取视频广告Base
     */
    fun getVideoBase(): String = videoBase

    /**
     * 获取视频广告Back
     */
    fun getVideoBack(): String = videoBack

    /**
     * 获取代码
     */
    fun getCode(): String = code

    /**
     * 获取应用Key
     */
    fun getAppKey(): String = appKey

    /**
     * 获取列表消息
     */
    fun getListMsg(): String = listMsg

    /**
     * 获取S1槽位
     */
    fun getS1Slot(): String = s1Slot

    /**
     * 获取T1槽位
     */
    fun getT1Slot(): String = t1Slot

    /**
     * 获取相关消息
     */
    fun getRelatedMsg(): String = relatedMsg

    /**
     * 新闻字体，无法解析时为1
     */
    fun getNewsFont(): Int = newsFont.toIntOrNull() ?: 1

    /**
     * 新闻广告间隔，无法解析时为3
     */
    fun getNewsAdInterval(): Int = newsAdInterval.toIntOrNull() ?: 3

    /**
     * 开关值为1时启用新闻广告
     */
    fun isNewsAdEnabled(): Boolean = newsAdSwitch.toIntOrNull() ?: 0 == 1

    /**
     * 新闻首个广告位置，无法解析时为1
     */
    fun getNewsFirstAd(): Int = newsFirstAd.toIntOrNull() ?: 1

    /**
     * SDK类型是否与第一个预设值相同
     */
    fun isSdkTypeAllowed(): Boolean = sdkType == StringDecoder.decode(byteArrayOf(), 161)

    /**
     * SDK类型是否与第二个预设值相同
     */
    fun isSdkTypeSupported(): Boolean = sdkType == StringDecoder.decode(byteArrayOf(), 108)

    /**
     * 转换为字符串
     */
    override fun toString(): String {
        // Builds label/value pairs from decoded separators, then passes the builder, the raw
        // newsFont string and ']' to TextLogHelper. The raw string is used rather than
        // getNewsFont's parsed value.
        return TextLogHelper.appendStringAndCharResult(
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 193)).append(sdkType)
                .append(Base64Codec.decrypt(byteArrayOf(), 167)).append(appId)
                .append(StringDecoder.decode(byteArrayOf(), 181)).append(newsAdSwitch)
                .append(Base64Codec.decrypt(byteArrayOf(), 78)).append(newsFirstAd)
                .append(Base64Codec.decrypt(byteArrayOf(), 208)).append(newsAdInterval)
                .append(Base64Codec.decrypt(byteArrayOf(), 12)),
            newsFont,
            ']'
        )
    }

    companion object {
        init {
            Base64Codec.decrypt(byteArrayOf(), 239)
            StringDecoder.decode(byteArrayOf(), 251)
            Base64Codec.decrypt(byteArrayOf(), 139)
        }
    }
}
