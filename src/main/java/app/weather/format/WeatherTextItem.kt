package app.weather.format

import app.geo.model.WeatherModel

/**
 * Empty string when no current value is set.
 */
class WeatherTextItem : WeatherDataItem<WeatherModel.Current>() {
    fun getText(): String {
        return value?.text ?: ""
    }
}
