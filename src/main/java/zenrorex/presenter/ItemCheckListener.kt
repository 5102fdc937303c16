/*
 * Handles a tap on a child row by flipping its enabled flag and syncing its parent's visible flag
 * with the children. It then asks the fragment's view model to rebuild the list.
 */
package zenrorex.presenter

import android.view.View
import app.gallery.model.ConfigState
import com.vellafen.sceneslib.ui.zenroRex.ZenroRexFragment
import app.ui.base2.BaseListAdapter

class ItemCheckListener(private val owner: ZenroRexFragment) : BaseListAdapter.OnItemClickListener<Any> {
    override fun onItemClick(v: View, position: Int, data: Any) {
        val item = data as ConfigState
        owner.modelOf().apply {
            item.enabled = !item.enabled
            // The group counts as checked only while every child is checked
            val allTrue = item.handler.items?.all { it.enabled } ?: true
            item.handler.visible = allTrue

            rebuildList()
        }
    }
}
