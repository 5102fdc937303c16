/*
 * Keeps the last fetched weather in three LiveData fields. refresh reads the chosen city and
 * geocodes its code when coordinates are missing. It then fetches the realtime, hourly and daily
 * weather in turn and posts each non-null part on the main dispatcher.
 */
package app.location.city

import app.core.base.common.data.result.AwardEvent
import app.core.base.common.data.result.AwardEvent.ErrorResult
import app.core.base.common.data.result.AwardEvent.SuccessResult
import androidx.lifecycle.MutableLiveData
import app.weather.client.core.data.remote.api.response.ChildPanelBinding
import app.weather.client.core.data.remote.api.response.DailyForecast
import app.weather.client.core.data.remote.api.response.HourlyForecast
import app.weather.net.client.NetworkModule
import app.weather.net.client.WeatherModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The weather of the current city: realtime, hourly and daily, as last fetched from the weather backend. */
object CityStore {
    /**
     * Each field holds ErrorResult("error", null) until a refresh succeeds. currentCity receives
     * the realtime part, locatedCity the hourly part and cityList the daily part.
     */
    val currentCity = MutableLiveData<AwardEvent<ChildPanelBinding>>(ErrorResult("error", null))
    val locatedCity = MutableLiveData<AwardEvent<HourlyForecast>>(ErrorResult("error", null))
    val cityList = MutableLiveData<AwardEvent<DailyForecast>>(ErrorResult("error", null))

    /** Fetches the current city's weather; on a failure the last weather stays. */
    suspend fun refresh() {
        // If there is no current city or it has no data, the call ends and every LiveData stays
        // unchanged.
        val city = withContext(Dispatchers.Main) { CityLocationManager.currentCity.value?.data } ?: return
        try {
            var lng = city.longitude
            var lat = city.latitude
            // An empty value in either coordinate triggers the lookup; for example, latitude ""
            // with longitude "116.4". A response without data ends the call.
            if (lng.isEmpty() || lat.isEmpty()) {
                val detail = NetworkModule.lazyApiService.amapApi.getGeoAddressByName(city.code).data ?: return
                lng = "${detail.longitude}"
                lat = "${detail.latitude}"
            }
            val api = WeatherModule.weatherApi
            // blockingFirst holds the calling thread until each request answers; an error or an
            // empty result throws and lands in the catch below.
            val realtime = api.getRealtimeWeather(lng, lat).blockingFirst().result?.realtime
            val hourly = api.getHourlyWeather(lng, lat).blockingFirst().result?.hourly
            val daily = api.getDailyWeather(lng, lat).blockingFirst().result?.daily
            // LiveData.value may only be set on the main thread; a null part leaves its previous
            // value in place.
            withContext(Dispatchers.Main) {
                realtime?.let { currentCity.value = SuccessResult(it) }
                hourly?.let { locatedCity.value = SuccessResult(it) }
                daily?.let { cityList.value = SuccessResult(it) }
            }
        } catch (e: Exception) {
            CityLocationManager.logger.log("weather refresh failed: $e")
        }
    }
}
