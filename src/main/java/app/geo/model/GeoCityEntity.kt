/*
 * Gson model wrapping one detail object, whose name and code accept any JSON value and whose city
 * is a string.
 */
package app.geo.model

import com.google.gson.annotations.SerializedName as JsonKey

class GeoCityEntity {
    @JsonKey("detail") private val detail: Detail = Detail()

    fun detail(): Detail = detail

    class Detail {
        @JsonKey("name") val name: Any? = null
        @JsonKey("code") val code: Any? = null
        @JsonKey("city") val city: String = ""
    }
}
