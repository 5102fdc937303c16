package activity.reward.config

import com.google.gson.annotations.SerializedName as JsonKey

/** 通用 API 响应包装 */
class ApiResponse<T>(
    @JsonKey("res") val res: Int = 0,
    @JsonKey("code") val code: Int = 0,
    @JsonKey("message") val message: String = "",
    @JsonKey("data") val data: T? = null,
    @JsonKey("timestamp") private val timestamp: String? = null,
)
