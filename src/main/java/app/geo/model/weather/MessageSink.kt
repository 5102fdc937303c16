/*
 * Gson model of a text description and the float list read from precipitation_2h.
 */
package app.geo.model.weather

import com.google.gson.annotations.SerializedName

class MessageSink {
    @SerializedName("precipitation_2h") val precipitation: List<Float>? = null
    @SerializedName("description") val description: String? = null
}
