/*
 * Turns a tapped hot-city entry into a GeoCity with only its code and name, adds it via
 * CityLocationManager, closes the host activity, posts true to CityStatus.locatedCity and selects
 * the code in the view model.
 */
package app.city.listener

import android.view.View
import app.city.viewmodel.CityStatus
import app.city.viewmodel.CityViewModel
import app.geo.model.GeoCity
import app.location.city.CityLocationManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dn.cxs.dragonking.weather.ui.city.entity.HotCityEntity
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 热门城市点击监听器
 *
 * 点击时构建 GeoCity 并添加 → 关闭 Activity → 更新状态 → 通知 ViewModel 选中城市。
 */
class CityItemClickListener(
    val holder: SelectCityFragmentHolder
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = holder.fragment
        // The adapter must hold HotCityEntity items and mModel must be a CityViewModel, or the
        // casts throw.
        val hotCity = adapter.data[position] as HotCityEntity
        val selectedCity = GeoCity()
        selectedCity.cityCode = hotCity.location.code()
        selectedCity.cityName = hotCity.location.name()
        CityLocationManager.addCity(selectedCity)
        // finish() only schedules closing, so the status and selection steps after it still run.
        fragment.requireActivity().finish()
        CityStatus.locatedCity.postValue(true)
        (fragment.mModel as CityViewModel).selectCity(hotCity.location.code())
    }
}
