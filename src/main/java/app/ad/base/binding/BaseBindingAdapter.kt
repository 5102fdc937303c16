/*
 * MultiType item binder for data-binding rows: onBindViewHolder casts the holder to
 * BindingViewHolder, which throws for any other holder type, lets it fill the binding from the
 * item, then flushes the bindings.
 */
package app.ad.base.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder as ItemBinder

abstract class BaseBindingAdapter<T : Any> : ItemBinder<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingViewHolder<T, *>)
            .apply {
                bindData(item)
                // Applies pending changes now so the row shows the new item before layout rather
                // than on a later frame.
                binding.executePendingBindings()
            }
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Binds the already inflated item view; the !! throws if that layout is not a data-binding
         * layout.
         */
        val binding: DB = DataBindingUtil.bind<ViewDataBinding>(view)!! as DB

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> binding(): B = binding as B

        abstract fun bindData(item: T)

    }
}
