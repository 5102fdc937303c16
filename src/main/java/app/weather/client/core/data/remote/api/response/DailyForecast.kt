/*
 * Gson model of a multi-day forecast in which each measure is a list of entries: sky codes by
 * date, temperatures, wind, air quality, sunrise and sunset, life indices and humidity. Every
 * top-level field is nullable and stays null when its key is missing. Per-entry averages reuse
 * ChildPanelBinding's Wind, Aqi and Index types, read under the JSON key avg.
 */
package app.weather.client.core.data.remote.api.response

import app.geo.model.TemperatureValue
import com.google.gson.annotations.SerializedName

class DailyForecast {
    @SerializedName("skycon") val conditions: List<Condition>? = null
    /**
     * Besides the skycon list, two more sky-code lists come from the keys skycon_08h_20h and
     * skycon_20h_32h.
     */
    @SerializedName("skycon_08h_20h") val dayConditions: List<Condition>? = null
    @SerializedName("skycon_20h_32h") val nightConditions: List<Condition>? = null
    @SerializedName("temperature") val temperature: List<TemperatureValue>? = null
    @SerializedName("wind") val wind: List<DailyWind>? = null
    @SerializedName("air_quality") val airQuality: AirQuality? = null
    /**
     * Entries may themselves be null, so each must be checked before reading its sunrise or
     * sunset.
     */
    @SerializedName("astro") val astro: List<Astro?>? = null
    @SerializedName("life_index") val lifeIndex: LifeIndex? = null
    @SerializedName("humidity") val humidity: List<Humidity>? = null

    class Condition {
        @SerializedName("date") val datetime: String = ""
        @SerializedName("value") val value: String? = null
    }

    class DailyWind {
        @SerializedName("avg") val avg: ChildPanelBinding.Wind? = null
    }

    class AirQuality {
        @SerializedName("aqi") val aqi: List<DailyAqi>? = null
    }

    class DailyAqi {
        @SerializedName("avg") val avg: ChildPanelBinding.Aqi? = null
    }

    class Astro {
        @SerializedName("sunrise") val sunrise: Time = Time()
        @SerializedName("sunset") val sunset: Time = Time()
    }

    class Time {
        @SerializedName("time") val time: String = ""
    }

    class LifeIndex {
        @SerializedName("ultraviolet") val ultraviolet: List<ChildPanelBinding.Index>? = null
        @SerializedName("comfort") val summary: List<ChildPanelBinding.Index>? = null
        @SerializedName("cold_risk") val tips: List<ChildPanelBinding.Index>? = null
        @SerializedName("car_washing") val advice: List<ChildPanelBinding.Index>? = null
        @SerializedName("dressing") val clothing: List<ChildPanelBinding.Index>? = null
    }

    class Humidity {
        @SerializedName("avg") val avg: Float? = null
    }
}
