/*
 * Weather response whose result wraps a realtime field of type T.
 */
package app.geo.model.weather

import app.weather.model.WeatherResponse
import com.google.gson.annotations.SerializedName

class RealtimeResponse<T> : WeatherResponse<RealtimeResponse.Result<T>>() {
    class Result<T> {
        @SerializedName("realtime") val realtime: T? = null
    }
}
