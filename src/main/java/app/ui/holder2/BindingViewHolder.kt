/*
 * Data-binding holder that binds the item view at construction and flushes pending bindings right
 * after each bindingData call.
 */
package app.ui.holder2

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

abstract class BindingViewHolder<T, DB: ViewDataBinding>(view: View): BaseViewHolder2<T>(view) {

    /**
     * The non-null assertion throws if the view's layout is not a data-binding layout.
     */
    val mBinding: DB = DataBindingUtil.bind<DB>(view)!!

    override fun bindData(data: T) {
        bindingData(data)
        mBinding.executePendingBindings()
    }

    abstract fun bindingData(data: T)

}
