/*
 * Makes the tapped city the current one in CityLocationManager and then closes the host activity.
 */
package app.city.listener

import android.view.View
import app.geo.model.GeoCity
import app.location.city.CityLocationManager
import app.ui.base2.BaseListAdapter

/**
 * 城市列表项点击监听器（finish版）
 *
 * 点击城市项后设置当前城市并关闭Activity。
 */
class ItemClickFinishListener(
    val holder: CityManagementFragmentHolder2
) : BaseListAdapter.OnItemClickListener<GeoCity> {

    override fun onItemClick(view: View, position: Int, data: GeoCity) {
        val city = data
        CityLocationManager.setCurrentCity(city)
        val currentCityResult = CityLocationManager.currentCity.value
        if (currentCityResult != null && currentCityResult.isSuccess()) {
            val currentCity = currentCityResult.data
            currentCity?.cityId
        }

        // requireActivity throws IllegalStateException if the fragment is no longer attached; the
        // current city is set before this, so it is kept either way.
        holder.fragment.requireActivity().finish()
    }
}
