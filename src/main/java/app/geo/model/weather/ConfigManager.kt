/*
 * Weather response whose result wraps a minutely field of type T.
 */
package app.geo.model.weather

import app.weather.model.WeatherResponse
import com.google.gson.annotations.SerializedName

class ConfigManager<T> : WeatherResponse<ConfigManager.Result<T>>() {
    class Result<T> {
        @SerializedName("minutely") val minutely: T? = null
    }
}
