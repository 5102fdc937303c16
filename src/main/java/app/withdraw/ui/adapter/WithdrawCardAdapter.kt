/*
 * Binds CoinState items to card rows through data binding: a checked item shows one image and an
 * unchecked item another, the title shows the payload's money or a decoded fallback, and the total
 * line shows coins scaled down by 10000. Clicks on R.id.cvv are reported as child clicks.
 */
package app.withdraw.ui.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.text.codec.Base64Codec
import app.withdraw.coin.state.CoinState
import cn.siandroidlu.gdctsoptic.yj.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.databinding.card.CardViewHolder
import support.text.StringDecoder

class WithdrawCardAdapter : BaseQuickAdapter<CoinState, BaseViewHolder>(R.layout.kge) {

    init {
        addChildClickViewIds(R.id.cvv)
    }
    override	fun convert(holder: BaseViewHolder, item: CoinState) {
        // bind can return null, so each view access below uses a safe call.
        val binding = DataBindingUtil.bind<CardViewHolder>(holder.itemView)
        if (item.checked) {
            binding?.image?.setImageResource(R.drawable.vp5)
        } else {
            binding?.image?.setImageResource(R.drawable.njj)
        }

        binding?.title?.apply {
            text = item.payload?.money ?:  Base64Codec.decodeBase64Decrypt(byteArrayOf(), 207)
        }
        binding?.total?.apply {
            // Integer division: coins "25000" shows 2; null or non-numeric coins show 0.
            text = StringDecoder.decodeText(byteArrayOf(), 222) + (item.payload?.coins?.toIntOrNull() ?: 0) / 10000 + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 241)
        }
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        CardViewHolder(null, view)
        return BaseDataBindingHolder<ViewDataBinding>(view)
    }
}
