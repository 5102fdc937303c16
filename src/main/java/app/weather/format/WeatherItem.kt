/*
 * Mutable holder of one period's formatted weather values for display, from temperatures and their
 * texts to wind, air quality, life-index texts, date and sunrise times. The computed properties at
 * the end are aliases or derived values: minTemp and maxTemp read and write the text fields, and
 * weekday formats calendar.
 */
package app.weather.format

import java.util.Calendar
import java.util.Date

open class WeatherItem {
    var temperature = 0
    var temperatureText = ""
    var description: String? = null
    var iconName: String? = null
    var humidityText = ""
    var pressureText = ""
    var windDirectionName = ""
    var windScaleIndex = 0
    var windScaleName = ""
    var visibilityText = ""
    var aqi = 0
    var aqiLevelName = ""
    var uvLevelName = ""
    var summary = ""
    var tips = ""
    var advice = ""
    var clothing = ""
    var temperatureMax = 0
    var temperatureMin = 0
    var temperatureMaxText = ""
    var temperatureMinText = ""
    var date: Date? = null
    var dateText: String? = null
    var calendar: Calendar? = null
    var sunrise = ""
    var sunset = ""
    var dayLabel = ""
    var hourLabel = ""
    var hourlyGroups: String? = null

    var minTemp: String
        get() = temperatureMinText
        set(value) {
            temperatureMinText = value
        }

    var maxTemp: String
        get() = temperatureMaxText
        set(value) {
            temperatureMaxText = value
        }

    val skyText: String?
        get() = description

    /**
     * Without a calendar this yields an empty string, not null.
     */
    val weekday: String
        get() = calendar?.let { WeatherFormatter.formatDayLabel(it, false) } ?: ""
}
