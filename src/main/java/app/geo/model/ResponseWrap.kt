/*
 * Wraps a JSON reply around a typed data payload, which callers read after checking the status
 * code.
 */
package app.geo.model

import com.google.gson.annotations.SerializedName as JsonKey

class ResponseWrap<T> {
    @JsonKey("code") private var code: Int = 0
    @JsonKey("message") private var message: String = ""
    @JsonKey("timestamp") private var timestamp: String = ""
    @JsonKey("data") var data: T? = null
        private set

    /**
     * A reply with code 200 but null data still counts as success, so callers should also check
     * hasData.
     */
    val isSuccess: Boolean
        get() = code == 200

    fun hasData(): Boolean {
        return data != null
    }

    override fun toString(): String {
        return "ResponseWrap(code=$code, message='$message', data=$data)"
    }
}
