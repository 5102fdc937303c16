package app.wallet.ui.list

import account.info.WithdrawRecord
import cn.siandroidlu.gdctsoptic.yj.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WalletHistoryAdapter : BaseQuickAdapter<WithdrawRecord, BaseViewHolder>(R.layout.k4d) {

    override fun convert(holder: BaseViewHolder, item: WithdrawRecord) {
        holder.setText(R.id.tv_item_withdraw_history_time, item.date)
        holder.setText(R.id.tv_item_withdraw_history_cash, item.amount)
        holder.setText(R.id.tv_item_withdraw_history_status, item.description)
    }
}
