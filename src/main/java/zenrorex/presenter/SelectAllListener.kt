/*
 * Handles taps on a group row and branches on the clicked view: the view with id jap toggles the
 * group's check state, and any other view toggles expansion. Both branches end with a list
 * rebuild.
 */
package zenrorex.presenter

import android.view.View
import app.gallery.model.Track
import app.ui.base2.BaseListAdapter
import cn.siandroidlu.gdctsoptic.yj.R
import com.vellafen.sceneslib.ui.zenroRex.ZenroRexFragment

class SelectAllListener(private val owner: ZenroRexFragment) : BaseListAdapter.OnItemClickListener<Any> {
    override fun onItemClick(v: View, position: Int, data: Any) {
        val track = data as Track
        if (v.id == R.id.jap) {
            val model = owner.modelOf()
            // Check or uncheck the group together with all of its children
            track.visible = !track.visible
            // Children copy the group's new flag instead of toggling, so children that were mixed
            // all end up matching the group.
            track.items?.forEach { it.enabled = track.visible }
            model.rebuildList()
        } else {
            val model = owner.modelOf()
            // Expand or collapse the group
            track.enabled = !track.enabled
            model.rebuildList()
        }
    }
}
