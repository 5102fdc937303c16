/*
 * Holds a Gson-mapped API reply made of an integer status code, a message and an optional list of
 * items of type T. It offers two checks: one for success and one for whether a list is present.
 */
package account.info

import app.text.codec.Base64Codec
import com.google.gson.annotations.SerializedName
import support.text.StringDecoder

/**
 * API响应
 * @property code 状态码
 * @property message 提示信息
 * @property data 数据列表
 */
open class ApiResponse2<T>() {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: List<T>? = null

    /**
     * True whenever a list was set, even an empty one; a reply without the data key leaves it
     * null.
     */
    fun hasData() = data != null
    /**
     * Only code 200 counts as success, so the default 0 is treated as failure.
     */
    fun isOk() = code == 200
    override fun toString(): String = StringDecoder.decode(byteArrayOf(), 128) +
                code +
                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 96) +
                message +
                StringDecoder.decode(byteArrayOf(), 99) +
                data +
    ")"
}
