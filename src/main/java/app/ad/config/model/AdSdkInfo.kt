/*
 * Gson model for one ad SDK entry, carrying its dpId, url, task ID and model string.
 */
package app.ad.config.model

import support.text.StringDecoder
import com.google.gson.annotations.SerializedName as JsonKey
import app.text.codec.Base64Codec

class AdSdkInfo {
    @JsonKey("dpId")
    var dpId: String = ""

    @JsonKey("url")
    var url: String = ""

    /**
     * The JSON key is lowercase taskid while the property is taskId.
     */
    @JsonKey("taskid")
    var taskId: String = ""

    /**
     * The default comes from a decode call that runs on every construction, not from a literal.
     */
    @JsonKey("model")
    var model: String = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 226)

    companion object {
        init {
            // Decoded values are not kept.
            StringDecoder.decode(byteArrayOf(-94), 146)
            StringDecoder.decode(byteArrayOf(110), 95)
            StringDecoder.decode(byteArrayOf(-57), 245)
        }
    }
}
