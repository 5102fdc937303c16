/*
 * Puts the city management fragment into edit mode when a header row is long-pressed, matching the
 * city-row listener.
 */
package app.city.listener

import android.view.View
import app.ui.base2.BaseListAdapter
import com.dn.cxs.dragonking.weather.ui.city.header.HeaderItem

/**
 * Header区域长按监听器
 *
 * 长按 header 区域后进入编辑模式。
 */
class HeaderEditLongPressListener(
    val holder: CityManagementFragmentHolder
) : BaseListAdapter.OnItemLongClickListener<HeaderItem> {

    override fun onItemLongClick(view: View, position: Int, data: HeaderItem): Boolean {
        val fragment = holder.fragment
        fragment.setEditMode(true)
        // The header item and position are unused; every long press returns true.
        return true
    }
}
