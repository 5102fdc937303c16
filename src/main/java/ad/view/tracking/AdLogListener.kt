/*
 * Implements ADManager listener callbacks by turning ADParam data into readable text and sending
 * it through NativeAdLabel.instance.info with a decoded tag. The status callback maps known status
 * codes to decoded labels, and for failed loads it adds whichever error fields are present. The
 * result callback and oO0OOo0 reuse describeParam, while oo0oo0oo ignores its event. One shared
 * listener is exposed through a LazyFactory-built instance.
 */
package ad.view.tracking

import ad.loader.impl.NativeAdLabel
import com.vimedia.ad.common.ADError as AdError
import support.text.StringDecoder.appendDecoded as appendDecodedResult
import app.text.codec.Base64Codec
import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import support.text.StringDecoder
import common.util.lazy.support.LazyFactory

class AdLogListener : ADManager.oO0OOo0 {
    override fun ooO0OO(param: ADParam, status: Int) {
        // The line is built as prefix, then the param description, then a space, then a status
        // label and the raw code in brackets. An unmapped status such as 7 gets an empty label, so
        // it ends with just "[7] ".
        var info = (StringDecoder.decode(byteArrayOf(), 5)) + describeParam(param) + " "
        info += when (status) {
            ADParam.ADItemStaus_Loading -> StringDecoder.decode(byteArrayOf(), 65)
            ADParam.ADItemStaus_LoadFail -> StringDecoder.decode(byteArrayOf(), 58)
            ADParam.ADItemStaus_LoadSuccess -> Base64Codec.decodeBase64Decrypt(byteArrayOf(), 42)
            ADParam.ADItemStaus_LoadUnknow -> Base64Codec.decodeBase64Decrypt(byteArrayOf(), 45)
            ADParam.ADItemStaus_Opening -> StringDecoder.decode(byteArrayOf(), 218)
            ADParam.ADItemStaus_Opened -> Base64Codec.decodeBase64Decrypt(byteArrayOf(), 236)
            ADParam.ADItemStaus_Closing -> Base64Codec.decodeBase64Decrypt(byteArrayOf(), 196)
            ADParam.ADItemStaus_Closed -> StringDecoder.decode(byteArrayOf(), 160)
            else -> ""
        } + "[${status}] "
        // Error details are added only for LoadFail, and only when getLoadError() returns
        // non-null.
        if (status == ADParam.ADItemStaus_LoadFail) {
            val error = param.getLoadError()
            if (error != null) {
                // Each error field and its decoded separators are appended only when the field is
                // non-empty, so absent fields leave no stray separators. The built text then goes
                // through appendDecodedResult, and its result is added to the line.
                info += appendDecodedResult(byteArrayOf(), 40, StringBuilder().apply {
                    append(StringDecoder.decode(byteArrayOf(), 132))
                    if (!error.code.isNullOrEmpty()) {
                        append(StringDecoder.decode(byteArrayOf(), 173)).
                        append(error.code).
                        append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 104))
                    }
                    if (!error.message.isNullOrEmpty()) {
                        append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 181)).
                        append(error.message).
                        append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 144))
                    }
                    if (!error.platformCode.isNullOrEmpty()) {
                        append(StringDecoder.decode(byteArrayOf(), 193)).
                        append(error.platformCode).
                        append(StringDecoder.decode(byteArrayOf(), 240))
                    }
                    if (!error.platformMessage.isNullOrEmpty()) {
                        append(StringDecoder.decode(byteArrayOf(), 218)).
                        append(error.platformMessage)
                    }
                })
            }
        }
        NativeAdLabel.instance.info(StringDecoder.decode(byteArrayOf(), 146), info)
    }

    override fun oo0oo0oo(param: ADParam) = Unit

    /**
     * A null param gives a decoded placeholder. Otherwise, position, type, strategy, platform, id
     * and ecpm are joined with decoded separators between them.
     */
    fun describeParam(param: ADParam?): String {
        if (param == null) return StringDecoder.decode(byteArrayOf(), 16)
        return Base64Codec.decodeBase64Decrypt(byteArrayOf(), 60) + param.getPositionName() + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 203) + 
            param.getType() + StringDecoder.decode(byteArrayOf(), 217) + param.getStrategyName() + StringDecoder.decode(byteArrayOf(), 39) + 
            param.getPlatformName() + StringDecoder.decode(byteArrayOf(), 88) + param.getId() + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 222) + 
            param.getEcpm()
    }

    /**
     * Only SUCCESS logs the bare description. Any other result, null included, also appends
     * error?.describe(), and a null error shows up as the text "null".
     */
    override fun oo00o00O(param: ADParam, result: ADDefine.ADResult?, error: AdError?) {
        if (result == ADDefine.ADResult.SUCCESS) {
            NativeAdLabel.instance.info(StringDecoder.decode(byteArrayOf(), 89), StringDecoder.decode(byteArrayOf(), 187) + describeParam(param))
        } else {
            NativeAdLabel.instance.info(StringDecoder.decode(byteArrayOf(), 226), (Base64Codec.decodeBase64Decrypt(byteArrayOf(), 132)) + describeParam(param) + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 151) + (error?.describe()))
        }
    }

    override fun oO0OOo0(param: ADParam) {
        NativeAdLabel.instance.info(StringDecoder.decode(byteArrayOf(), 50), StringDecoder.decode(byteArrayOf(), 18) + describeParam(param))
    }

    companion object {
        @JvmField
        val instance = LazyFactory.create {
            AdLogListener()
        }

        init {
            // The decoded value is not used.
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 14)
        }
    }
}
