/*
 * Gson model of one set of current conditions: temperature, sky code, humidity, pressure,
 * visibility, wind, air quality and life indices. The class has a no-argument constructor, so keys
 * missing from the JSON keep the defaults set here, such as 0f or an empty nested object.
 * DailyForecast and HourlyForecast reuse its Wind, Aqi and Index types.
 */
package app.weather.client.core.data.remote.api.response

import com.google.gson.annotations.SerializedName

class ChildPanelBinding {
    @SerializedName("temperature") val temperature: Float = 0f
    @SerializedName("description") val description: String? = null
    /**
     * The JSON key skycon fills icon. The life-index keys are renamed the same way, for example
     * comfort into summary.
     */
    @SerializedName("skycon") val icon: String? = null
    @SerializedName("humidity") val humidity: Float = 0f
    @SerializedName("pressure") val pressure: Float = 0f
    @SerializedName("visibility") val visibility: Float = 0f
    @SerializedName("wind") val wind: Wind = Wind()
    @SerializedName("air_quality") val airQuality: AirQuality = AirQuality()
    @SerializedName("life_index") val lifeIndex: LifeIndex = LifeIndex()

    class Wind {
        @SerializedName("speed") val speed: Float = 0f
        @SerializedName("direction") val direction: Float = 0f
    }

    class AirQuality {
        @SerializedName("aqi") val aqi: Aqi? = null
    }

    class Aqi {
        @SerializedName("chn") val value: Float = 0f
    }

    class LifeIndex {
        @SerializedName("ultraviolet") val ultraviolet: Index = Index()
        @SerializedName("comfort") val summary: Index = Index()
        @SerializedName("cold_risk") val tips: Index = Index()
        @SerializedName("car_washing") val advice: Index = Index()
        @SerializedName("dressing") val clothing: Index = Index()
    }

    class Index {
        @SerializedName("index") val index: Int = 0
        @SerializedName("desc") val desc: String? = null
    }
}
