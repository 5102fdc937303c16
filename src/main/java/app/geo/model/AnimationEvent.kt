/*
 * Gson model with region code, province, city, district and street number, each left null when the
 * key is absent.
 */
package app.geo.model

import com.google.gson.annotations.SerializedName as JsonKey

class AnimationEvent {
    @JsonKey("adcode") val adcode: String? = null
    @JsonKey("province") val province: String? = null
    @JsonKey("city") val city: String? = null
    @JsonKey("district") val district: String? = null
    @JsonKey("streetNumber") val streetNumber: StreetNumber? = null
}
