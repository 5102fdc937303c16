/*
 * Builds widget RemoteViews from the current conditions, taking the min and max texts from the
 * first daily forecast entry.
 */
package app.weather.view.widget

import android.content.Context
import android.widget.RemoteViews
import app.location.city.CityStore
import app.weather.format.WeatherItem
import app.weather.format.WeatherMapper
import app.weather.service.WeatherNotification

class WeatherHelper {

    fun buildWidgetRemoteViews(context: Context): RemoteViews {
        val mapper = WeatherMapper()
        // With no current data this is a blank WeatherItem. Without forecast items, its
        // temperature texts stay as mapped.
        val info = CityStore.currentCity.value?.data?.let { mapper.mapCurrent(it) } ?: WeatherItem()
        CityStore.cityList.value?.data?.let { mapper.mapDailyForecast(it).items?.firstOrNull() }?.let {
            info.minTemp = it.minTemp
            info.maxTemp = it.maxTemp
        }
        return WeatherNotification().buildRemoteViews(info, null)
    }
}
