/*
 * Long-pressing any city row switches the held fragment into edit mode through two calls.
 */
package app.city.listener

import android.view.View
import app.geo.model.GeoCity
import app.ui.base2.BaseListAdapter

/**
 * 城市列表项长按监听器
 *
 * 长按后进入编辑模式，并调用 toggleEditMode(true)。
 */
class EditModeToggleListener(
    val holder: CityManagementFragmentHolder2
) : BaseListAdapter.OnItemLongClickListener<GeoCity> {

    override fun onItemLongClick(view: View, position: Int, data: GeoCity): Boolean {
        val fragment = holder.fragment

        fragment.setEditMode(true)
        // setEditMode runs before toggleEditMode, both on the same fragment with true.
        holder.fragment.toggleEditMode(true)
        return true
    }
}
