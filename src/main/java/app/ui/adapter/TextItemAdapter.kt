/*
 * Shows withdrawal records as RecyclerView rows of amount, description and date text.
 * onCreateViewHolder inflates the row layout into the inner holder, and bindData copies the three
 * record fields into their text views. No click handling is set up.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.base.BaseBindingAdapter
import account.info.WithdrawRecord
import app.main.module.wallet.ui.databinding.LayoutTextItemBinding
import cn.siandroidlu.gdctsoptic.yj.R

class TextItemAdapter : BaseBindingAdapter<WithdrawRecord>() {

    inner class TextItemViewHolder(view: View) : BindingViewHolder<WithdrawRecord, LayoutTextItemBinding>(view) {

        override fun bindData(data: WithdrawRecord) {
            val item = data

            // The generic binding is cast to the concrete type to reach the three text views.
            val itemBinding = binding as LayoutTextItemBinding
            itemBinding.tvAmount.text = item.amount
            itemBinding.tvDesc.text = item.description
            itemBinding.tvTime.text = item.date
        }
    }

    override fun onCreateViewHolder(context: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The parent is passed only for layout params, and RecyclerView attaches the row itself.
        val view = context.inflate(R.layout.layout_text_item, parent, false)
        return TextItemViewHolder(view)
    }
}
