/*
 * Shows wallet bills in a RecyclerView and styles each row by the bill's state, and it passes
 * clicks on to the listener only for bills that are not complete. onCreateViewHolder inflates the
 * row layout and wraps it in the inner view holder. The holder's init block sets up a debounced
 * click action, and its bindData sets the amount text, the two text colours and the time
 * background.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.startup.gate.setDebouncedClickAction
import app.mvvm.base.BaseBindingAdapter
import app.files.filter.AppComponentHolder
import app.main.module.wallet.ui.databinding.ItemStateCountBinding
import app.wallet.ui.list.WalletItem
import cn.siandroidlu.gdctsoptic.yj.R

class StateCountAdapter : BaseBindingAdapter<WalletItem>() {

    inner class StateCountViewHolder(view: View) : BindingViewHolder<WalletItem, ItemStateCountBinding>(view) {
        init {
            // The click handler reads the item from adapter.items at the holder's current position
            // when the tap happens, not the data last passed to bindData. Nothing happens while
            // itemClickListener is null.
            view.setDebouncedClickAction { clickedView ->
                itemClickListener?.let {
                    val bill = adapter.items[position] as WalletItem
                    // paid bills do not react to clicks
                    if (!bill.bill.complete)
                        it.onItemClick(clickedView, position, bill)
                }
            }
        }

        override fun bindData(data: WalletItem) {
            val item = data
            val itemBinding = binding as ItemStateCountBinding

            itemBinding.tvMoneyCount.text = item.bill.amount
            // Completion is checked before selection, so a bill that is both complete and selected
            // shows the disabled colour and background rather than the selected ones.
            if (item.bill.complete) {
                itemBinding.tvMoneyCount.setTextColor(AppComponentHolder.baseAppComponent.context().resources.getColor(R.color.color_tv_money))
                itemBinding.tvMoney.setTextColor(AppComponentHolder.baseAppComponent.context().resources.getColor(R.color.color_tv_money))
                itemBinding.tvTimeSelected.setBackgroundResource(R.drawable.time_bg_disabled)
            } else if (item.selected) {
                itemBinding.tvMoneyCount.setTextColor(AppComponentHolder.baseAppComponent.context().resources.getColor(R.color.color_tv_money_selected))
                itemBinding.tvMoney.setTextColor(AppComponentHolder.baseAppComponent.context().resources.getColor(R.color.color_tv_money_selected))
                itemBinding.tvTimeSelected.setBackgroundResource(R.drawable.bc_time_selected)
            } else {
                // Every branch sets both text colours and the background, so a recycled holder
                // never keeps the styling of the item it showed before.
                itemBinding.tvMoneyCount.setTextColor(AppComponentHolder.baseAppComponent.context().resources.getColor(R.color.color_tv_money_normal))
                itemBinding.tvMoney.setTextColor(AppComponentHolder.baseAppComponent.context().resources.getColor(R.color.color_tv_money_normal))
                itemBinding.tvTimeSelected.setBackgroundResource(R.drawable.time_bg)
            }
        }
    }

    override fun onCreateViewHolder(context: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, and the parent only
        // supplies layout params.
        val view = context.inflate(R.layout.item_state_count, parent, false)
        return StateCountViewHolder(view)
    }
}
