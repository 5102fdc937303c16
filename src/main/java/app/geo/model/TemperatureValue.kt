/*
 * Gson data class holding a nullable max and min value.
 */
package app.geo.model

import com.google.gson.annotations.SerializedName

data class TemperatureValue(
    @SerializedName("max") val max: Float? = null,
    @SerializedName("min") val min: Float? = null
)
