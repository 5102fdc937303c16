/*
 * Gson model of hourly lists of sky codes, wind and temperatures, plus a description. Sky entries
 * reuse DailyForecast.Condition, and each temperature entry pairs a date with a nullable value.
 */
package app.weather.client.core.data.remote.api.response

import com.google.gson.annotations.SerializedName

class HourlyForecast {
    @SerializedName("skycon") val conditions: List<DailyForecast.Condition>? = null
    @SerializedName("wind") val wind: List<ChildPanelBinding.Wind>? = null
    @SerializedName("temperature") val temperature: List<Value>? = null
    @SerializedName("description") val text: String? = null

    class Value {
        @SerializedName("date") val datetime: String = ""
        @SerializedName("value") val value: Float? = null
    }
}
