package app.withdraw.ui.adapter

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
        val binding = holder as BaseDataBindingHolder<CardViewHolder>
        if (item.checked) {
            binding.dataBinding?.image?.setImageResource(R.drawable.vp5)
        } else {
            binding.dataBinding?.image?.setImageResource(R.drawable.njj)
        }

        binding.dataBinding?.title?.apply {
            text = item.payload?.money ?:  Base64Codec.decodeBase64Decrypt(byteArrayOf(), 207)
        }
        binding.dataBinding?.total?.apply {
            text = StringDecoder.decodeText(byteArrayOf(), 222) + (item.payload?.coins?.toIntOrNull() ?: 0) / 10000 + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 241)
        }
    }

}
