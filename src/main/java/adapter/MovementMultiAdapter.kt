package adapter

import app.withdraw.model.CashStatus
import cn.siandroidlu.gdctsoptic.yj.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import o0o00O0.oO000O00.oO0OOo0.oO0OOo0.oO0OOo0.ooO0OO

class MovementMultiAdapter: ooO0OO() {
    init {
        oO000O00(0, R.layout.xae)
        oO000O00(1, R.layout.voi)
        oO000O00(2, R.layout.vg8)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: Any
    ) {
        val cashStatus = item as CashStatus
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
