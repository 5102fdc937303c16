/*
 * Reply code and message; missing keys leave 0 and null.
 */
package app.wechat.oauth.model

import com.google.gson.annotations.SerializedName as JsonKey

class ApiResponse(
    @JsonKey("code") val code: Int = 0,
    @JsonKey("message") val message: String? = null,
)
