/*
 * Fills each withdrawal record row with its date, amount and description text, then colours the
 * status text by comparing the description with three decoded labels.
 */
package app.withdraw.ui.adapter

import android.graphics.Color
import android.widget.TextView
import app.text.codec.Base64Codec
import activity.reward.config.WithdrawResponse
import cn.siandroidlu.gdctsoptic.yj.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import support.text.StringDecoder

class WithdrawHistoryAdapter : BaseQuickAdapter<WithdrawResponse.WithdrawRecord, BaseViewHolder>(R.layout.k4d) {
    override	fun convert(holder: BaseViewHolder, item: WithdrawResponse.WithdrawRecord) {
        val tvStatus = holder.getView<TextView>(R.id.tv_item_withdraw_history_status)
        holder.setText(R.id.tv_item_withdraw_history_time, item.date)
        holder.setText(R.id.tv_item_withdraw_history_cash, item.amount)
        tvStatus.text = item.desc
        // The first matching label wins; a description matching none leaves the text colour
        // unchanged, and Color.parseColor throws if a decoded colour string cannot be parsed.
        when (item.desc) {
            StringDecoder.decodeText(byteArrayOf(), 37) -> tvStatus.setTextColor(Color.parseColor(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 209)))
             Base64Codec.decodeBase64Decrypt(byteArrayOf(), 134) -> tvStatus.setTextColor(Color.parseColor(StringDecoder.decodeText(byteArrayOf(), 32)))
             Base64Codec.decodeBase64Decrypt(byteArrayOf(), 205) -> tvStatus.setTextColor(Color.parseColor(StringDecoder.decodeText(byteArrayOf(), 70)))
        }
    }
}
