/*
 * Adapter base that hands each item to a data-binding view holder and applies the binding changes
 * at once.
 */
package app.mvvm.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseListAdapter
import androidx.databinding.DataBindingUtil

abstract class BaseBindingAdapter<T> : BaseListAdapter<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // Every holder this adapter creates must be a BindingViewHolder, or the cast throws.
        val viewHolder = holder as BindingViewHolder<T, *>
        viewHolder.bindData(item)
        // Applies the changes now, so the row shows the new item before it is laid out.
        viewHolder.mBinding.executePendingBindings()
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * bind returns null when the view is not a data-binding layout root, and the !! then
         * throws.
         */
        val mBinding = DataBindingUtil.bind<DB>(view)!! as DB
        val binding: DB get() = mBinding

        abstract fun bindData(data: T)
    }

}
