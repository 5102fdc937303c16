/*
 * Sealed base holding one raw forecast value and its display items.
 */
package app.weather.format

sealed class WeatherDataItem<Raw> {
    @JvmField
    var value: Raw? = null

    @JvmField
    var items: List<WeatherItem>? = null
}
