package app.withdraw.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.views.SingleImageBaseBinding
import app.wallet.util.EmptyResult
import app.wallet.util.SuccessResult
import cn.siandroidlu.gdctsoptic.yj.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WithdrawItemAdapter :
    BaseQuickAdapter<WithdrawItemState, BaseViewHolder>(
        R.layout.rk, null
    ) {


    init {
        addChildClickViewIds(R.id.uwx)
    }

    override fun convert(holder: BaseViewHolder, item: WithdrawItemState) {
        val binding = DataBindingUtil.bind<SingleImageBaseBinding>(holder.itemView)
        val any = if (item.selected) {
            binding?.imageView?.setImageResource(R.drawable.i66)
            binding?.imageView?.isEnabled = true
            SuccessResult(Unit)
        } else {
            EmptyResult
        }
        when (any) {
            is SuccessResult<*> -> {
                // the selected look was already applied above
            }

            EmptyResult -> {
                binding?.imageView?.setImageResource(R.drawable.tdc)
                binding?.imageView?.isEnabled = false
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }

        }
    }

    override fun createBaseViewHolder(
        view: View,
    ): BaseViewHolder {
        SingleImageBaseBinding(null, view)
        return BaseDataBindingHolder<ViewDataBinding>(view)
    }
}
