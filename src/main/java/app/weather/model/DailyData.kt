/*
 * Gson model of a daily block. It holds dated sky-condition lists, temperatures and a status
 * string.
 */
package app.weather.model

import app.geo.model.TemperatureValue
import com.google.gson.annotations.SerializedName

class DailyData {
    /**
     * The list fields stay null when the JSON omits them. Fields declared val are still filled,
     * since Gson writes them by reflection.
     */
    @SerializedName(value = "skycon_08h_20h")
    val skycon08h20h: List<TypedValue2<String>>? = null

    @SerializedName(value = "skycon")
    private var skycon: List<TypedValue2<String>>? = null

    @SerializedName(value = "status")
    private var status: String = ""

    @SerializedName(value = "temperature")
    val temperature: List<TemperatureValue>? = null
}
