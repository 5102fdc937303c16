package app.wallet.ui.list

import android.graphics.Color
import cn.siandroidlu.gdctsoptic.yj.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WalletPlanAdapter : BaseQuickAdapter<WalletItem, BaseViewHolder>(R.layout.wallet_plan) {

    fun dataList(): List<Any> = data

    override fun convert(holder: BaseViewHolder, item: WalletItem) {
        holder.setText(R.id.wallet_plan_amount, item.bill.amount)
        holder.itemView.isEnabled = !item.bill.complete
        holder.itemView.setBackgroundColor(
            when {
                item.bill.complete -> Color.LTGRAY
                item.selected -> Color.parseColor("#FFF6C244")
                else -> Color.WHITE
            }
        )
    }
}
