/*
 * Generic envelope of a weather API reply. It holds a typed result plus status, API version,
 * server time, location, language, unit and timezone metadata. Only result is public. The other
 * fields are private and are not read in this class.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

open class WeatherResponse<T> {
    @SerializedName(value = "status")
    private var status: String = ""

    @SerializedName(value = "result")
    val result: T? = null

    @SerializedName(value = "api_status")
    private var apiStatus: String = ""

    @SerializedName(value = "api_version")
    private var apiVersion: String = ""

    @SerializedName(value = "server_time")
    private var serverTime: Long = 0L

    /**
     * Gson fills this from the JSON location number array, replacing the two-element default.
     */
    @SerializedName(value = "location")
    private var location: FloatArray = floatArrayOf(0F, 0F)

    @SerializedName(value = "lang")
    private var lang: String = ""

    @SerializedName(value = "unit")
    private var unit: String = ""

    @SerializedName(value = "timezone")
    private var timezone: String = ""

    @SerializedName(value = "")
    private var apiCode: Int = 0
}
