/*
 * Gson model of a place with region code, name, city and province; missing coordinates stay at
 * 0.0.
 */
package app.geo.model

import com.google.gson.annotations.SerializedName as JsonKey

class App {
    @JsonKey("adcode") val adcode: String? = null
    @JsonKey("name") val name: String? = null
    @JsonKey("city") val city: String? = null
    @JsonKey("province") val province: String? = null
    @JsonKey("latitude") val latitude: Double = 0.0
    @JsonKey("longitude") val longitude: Double = 0.0
}
