package app.mvvm.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseListAdapter
import oooO00O0.oooOoOOo.o0oOO0Oo

abstract class BaseBindingAdapter<T> : BaseListAdapter<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        val viewHolder = holder as BindingViewHolder<T, *>
        viewHolder.bindData(item)
        viewHolder.mBinding.oOOO0ooo()
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {
        val mBinding = o0oOO0Oo.oO0OOo0(view)!! as DB

        abstract fun bindData(data: T)
    }

}
