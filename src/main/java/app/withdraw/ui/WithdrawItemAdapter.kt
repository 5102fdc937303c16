package app.withdraw.ui

import android.view.View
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
        val binding = holder as BaseDataBindingHolder<SingleImageBaseBinding>
        val any = if (item.selected) {
            binding.dataBinding?.imageView?.setImageResource(R.drawable.i66)
            binding.dataBinding?.imageView?.isEnabled = true
            SuccessResult(Unit)
        } else {
            EmptyResult
        }
        when (any) {
            is SuccessResult<*> -> {
                // the selected look was already applied above
            }

            EmptyResult -> {
                binding.dataBinding?.imageView?.setImageResource(R.drawable.tdc)
                binding.dataBinding?.imageView?.isEnabled = false
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }

        }
    }

    override fun createBaseViewHolder(
        view: View,
    ): BaseViewHolder {
        return BaseDataBindingHolder<ViewDataBinding>(view)
    }
}
