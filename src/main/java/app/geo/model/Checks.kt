/*
 * Gson model holding a formatted address, an address component of type T, and a list of Poi
 * entries.
 */
package app.geo.model

import com.google.gson.annotations.SerializedName as JsonKey

class Checks<T> {
    @JsonKey("formatted_address") val formattedAddress: String? = null
    @JsonKey("addressComponent") val addressComponent: T? = null
    @JsonKey("pois") val pois: List<Poi>? = null
}
