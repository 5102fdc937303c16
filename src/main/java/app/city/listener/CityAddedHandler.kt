/*
 * Handles a tap on a saved city row: unless it is the current city, it drops that city from
 * CityLocationManager's shared list, publishes the shorter list, and saves it asynchronously.
 */
package app.city.listener

import android.view.View
import app.data.kv.KvLite
import app.geo.model.GeoCity
import app.location.city.CityLocationManager
import app.ui.base2.BaseListAdapter
import app.core.base.common.data.result.AwardEvent.SuccessResult
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.ArrayList

/**
 * 城市列表项点击处理器
 * 被点击的城市不是当前城市时：
 * - 将其从城市列表中移除
 * - 更新城市列表
 * - 保存更新后的城市列表
 */
class CityAddedHandler : BaseListAdapter.OnItemClickListener<GeoCity> {

    override fun onItemClick(
        view: View,
        position: Int,
        data: GeoCity
    ) {
        val geoCity = data
        val currentCityId = CityLocationManager.currentCity.value?.data?.cityId
        // The current-city check uses cityId while removal uses cityCode; with no current city the
        // ids differ unless the row's cityId is null too.
        if (geoCity.cityId != currentCityId) {
            val cityCodeToRemove = geoCity.cityCode
            val cityList = CityLocationManager.cityList.value?.data ?: return

            val filteredCityList = ArrayList<GeoCity>()
            for (item in cityList) {
                // Every entry sharing the code is dropped: codes [A, B, A] with A tapped leave
                // [B].
                if (cityCodeToRemove != item.cityCode) {
                    filteredCityList.add(item)
                }
            }

            CityLocationManager.cityList.value = SuccessResult(filteredCityList)
            val cityList2 = CityLocationManager.cityList.value?.data ?: return

            // 保存更新后的城市列表
            KvLite.async
                .putValue("cities:added", cityList2)
                .subscribeBy(onSuccess = { })
        }
    }
}
