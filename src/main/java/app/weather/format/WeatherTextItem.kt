/*
 * Hourly item exposing its forecast text, falling back to empty.
 */
package app.weather.format

import app.weather.client.core.data.remote.api.response.HourlyForecast

class WeatherTextItem : WeatherDataItem<HourlyForecast>() {
    fun getText(): String {
        return value?.text ?: ""
    }
}
