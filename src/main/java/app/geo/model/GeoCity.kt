/*
 * Gson model of a city whose coordinates are kept as strings; cityName and cityCode read and write
 * name and code, and cityId reads code.
 */
package app.geo.model

import com.google.gson.annotations.SerializedName as JsonKey

class GeoCity {
    @JsonKey("name") var name: String = ""
    @JsonKey("code") var code: String = ""
    @JsonKey("city") var city: String = ""
    @JsonKey("latitude") var latitude: String = ""
    @JsonKey("longitude") var longitude: String = ""

    var cityName: String
        get() = name
        set(value) {
            name = value
        }

    var cityCode: String
        get() = code
        set(value) {
            code = value
        }

    val cityId: String
        get() = code
}
