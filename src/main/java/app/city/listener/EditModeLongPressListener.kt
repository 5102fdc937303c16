/*
 * Puts the city management fragment into edit mode when any city row is long-pressed.
 */
package app.city.listener

import android.view.View
import app.geo.model.GeoCity
import app.ui.base2.BaseListAdapter

/**
 * 城市列表项长按监听器
 *
 * 长按列表项后进入编辑模式。
 */
class EditModeLongPressListener(
    val holder: CityManagementFragmentHolder
) : BaseListAdapter.OnItemLongClickListener<GeoCity> {

    override fun onItemLongClick(view: View, position: Int, data: GeoCity): Boolean {
        val fragment = holder.fragment
        fragment.setEditMode(true)
        // Position and row data are ignored, and every long press reports true.
        return true
    }
}
