/*
 * Fills rows of a three-layout list from CashStatus items; view type 2 is inflated, but convert
 * sets no text on it.
 */
package app.core.common.module.movement.ui.adapter

import app.ui.adapter.BaseMultiTypeAdapter
import app.withdraw.model.CashStatus
import cn.siandroidlu.gdctsoptic.yj.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MovementHistoryAdapter : BaseMultiTypeAdapter<Any, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.rr2)
        addItemType(1, R.layout.eab)
        addItemType(2, R.layout.s9a)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item is cast, so a list holding anything but CashStatus fails here.
        val status = item as CashStatus
        when (holder.itemViewType) {
            0 -> holder.setText(R.id.time, status.description)
            1 -> {
                holder.setText(R.id.id0, status.label)
                holder.setText(R.id.had, status.description)
            }
        }
    }
}
