/*
 * Gson-mapped response envelope with a generic data payload and an error code that defaults to -1.
 */
package app.di.provider

import com.google.gson.annotations.SerializedName as JsonKey

open class ApiResponse<T> {
    @field:JsonKey("data")
    var data: T? = null
        private set

    @field:JsonKey("errno")
    private var errorCode: Int = -1
}
