package app.ui.holder2

import android.view.View
import androidx.databinding.ViewDataBinding
import binding.support.BindingHelper

abstract class BindingViewHolder<T, DB: ViewDataBinding>(view: View): BaseViewHolder2<T>(view) {

    val mBinding: DB = BindingHelper.bind<DB>(view)!!

    override fun bindData(data: T) {
        bindingData(data)
        mBinding.oOOO0ooo()
    }

    abstract fun bindingData(data: T)

}
