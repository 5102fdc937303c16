/*
 * Renders a mixed list in which each row's view type picks one of three layouts. Every item is
 * read as a NamedEntry, and its title or subtitle fills the matching text views.
 */
package app.water.ui.adapter

import app.schedule.model.NamedEntry
import app.ui.adapter.BaseMultiTypeAdapter
import cn.siandroidlu.gdctsoptic.yj.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WaterMultiItemAdapter : BaseMultiTypeAdapter<Any, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.ewu)
        addItemType(1, R.layout.gix)
        addItemType(2, R.layout.ssq)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be a NamedEntry, or this cast throws.
        val childData = item as NamedEntry
        // Type 0 sets only the subtitle, and type 1 sets both title and subtitle. Type 2 rows get
        // no text bound.
        when (holder.itemViewType) {
            0 -> {
                holder.setText(com.qq.e.R.id.time, childData.subtitle)
            }
            1 -> {
                holder.setText(R.id.id0, childData.title)
                holder.setText(R.id.had, childData.subtitle)
            }
        }
    }
}
