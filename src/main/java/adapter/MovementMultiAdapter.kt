/*
 * Renders CashStatus rows in one of three layouts chosen by each item's view type. Types 0 and 1
 * fill text fields from the status, and type 2 only inflates its layout.
 */
package adapter

import app.withdraw.model.CashStatus
import cn.siandroidlu.gdctsoptic.yj.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

class MovementMultiAdapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.xae)
        addItemType(1, R.layout.voi)
        addItemType(2, R.layout.vg8)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: MultiItemEntity
    ) {
        val cashStatus = item as CashStatus
        // Type 2 has no branch, so its row shows only what its layout inflates with.
        when (holder.itemViewType) {
            0 -> {
                holder.setText(com.qq.e.R.id.time, cashStatus.description)
            }

            1 -> {
                holder.setText(R.id.id0, cashStatus.label)
                holder.setText(R.id.had, cashStatus.description)
            }
        }
    }
}
