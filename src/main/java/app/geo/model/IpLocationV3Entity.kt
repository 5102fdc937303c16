package app.geo.model

import app.geo.location.LatLng
import com.google.gson.annotations.SerializedName as JsonKey

class IpLocationV3Entity {
    @JsonKey("ip") private val ip: String? = null
    @JsonKey("province") private val province: String? = null
    @JsonKey("city") private val city: String? = null
    @JsonKey("name") private val name: String? = null
    @JsonKey("adcode") private val adcode: String? = null
    @JsonKey("latitude") private val latitude: Double = 0.0
    @JsonKey("longitude") private val longitude: Double = 0.0

    fun location(): LatLng = LatLng(latitude, longitude)

    fun name(): String = name ?: city ?: ""

    fun code(): String = adcode ?: ""

    fun city(): String = city ?: ""
}
