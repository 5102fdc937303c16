/*
 * Generic wrapper for a server reply: Gson fills code, message and the typed data payload, and
 * callers test isOk and hasData before reading data.
 */
package account.info

import support.text.StringDecoder as StringBuilderHelper
import support.text.StringDecoder as Base64Codec
import com.google.gson.annotations.SerializedName as JsonKey
import support.text.StringDecoder

open class ApiResponse<T>{
    @JsonKey("code")
    var code: Int = 0
    @JsonKey("message")
    var message: String = ""
    @JsonKey("data")
    var data: T? = null
    /**
     * Only code 200 counts as success, and a 200 reply can still carry null data.
     */
    fun isOk(): Boolean = code == 200
    fun hasData(): Boolean = data != null
    override fun toString(): String = StringBuilderHelper.appendAndClose(
        StringBuilder()
            .append(Base64Codec.decode(byteArrayOf(), 225)).append(code)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 27)).append(message)
            .append(StringDecoder.TextDecoder(byteArrayOf(), 222)),
        data, ')'
    )
}
