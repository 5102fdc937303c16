/*
 * Weather response whose result wraps an hourly field of type T.
 */
package app.geo.model.weather

import app.weather.model.WeatherResponse
import com.google.gson.annotations.SerializedName

class HourlyResponse<T> : WeatherResponse<HourlyResponse.Result<T>>() {
    class Result<T> {
        @SerializedName("hourly") val hourly: T? = null
    }
}
