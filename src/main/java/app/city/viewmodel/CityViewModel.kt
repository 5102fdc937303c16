/*
 * Loads the hot-city list and records city clicks through the amap API on viewModelScope, so both
 * requests end when the view model is cleared. Hot cities are posted to hotCities as HotCityEntity
 * values, with a missing adcode or name becoming an empty string. A null data field posts nothing,
 * and failures of either call are only logged.
 */
package app.city.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.city.CityLocationManager
import app.weather.net.client.NetworkModule
import com.dn.cxs.dragonking.weather.ui.city.entity.HotCityEntity
import kotlinx.coroutines.launch

class CityViewModel : ViewModel() {

    val hotCities = MutableLiveData<List<HotCityEntity>>()

    fun loadHotCities() {
        viewModelScope.launch {
            try {
                val cities = NetworkModule.lazyApiService.amapApi.getHotCitys().data ?: return@launch
                hotCities.value = cities.map { HotCityEntity(HotCityEntity.Location(it.adcode.orEmpty(), it.name.orEmpty())) }
            } catch (e: Exception) {
                CityLocationManager.logger.log("hot cities failed: $e")
            }
        }
    }

    fun selectCity(code: String) {
        viewModelScope.launch {
            try {
                NetworkModule.lazyApiService.amapApi.recordCityClick(code)
            } catch (e: Exception) {
                CityLocationManager.logger.log("city click record failed: $e")
            }
        }
    }
}
