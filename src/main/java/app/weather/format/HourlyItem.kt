/*
 * A WeatherItem that also carries a night description and icon name.
 */
package app.weather.format

class HourlyItem : WeatherItem() {
    var nightDescription = ""
    var nightIconName: String? = null
}
