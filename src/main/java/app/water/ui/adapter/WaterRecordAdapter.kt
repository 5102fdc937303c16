/*
 * Lists timed group items with one row each. The title joins two decoded pieces around the row
 * number, and the subtitle formats the item's value with a date pattern decoded once per adapter.
 */
package app.water.ui.adapter

import app.schedule.model.DaySnapshot
import app.text.codec.Base64Codec
import app.ui.databinding.TextPairBaseBinding
import app.ui.databinding.TipBannerBinding
import cn.siandroidlu.gdctsoptic.yj.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat

class WaterRecordAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.tip_banner, null) {
    private val dateFormat =
        SimpleDateFormat(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 111).toString())

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Reuses a binding stored in the view's tag under R.id.o9l. Otherwise it wraps the item
        // view in a new TipBannerBinding, which is not stored back.
        val binding: TextPairBaseBinding? =
            holder.itemView.getTag(R.id.o9l) as TextPairBaseBinding? ?: TipBannerBinding(null, holder.itemView)
        val tab = item as DaySnapshot.TimedGroup.GroupItem
        binding?.apply {
            titleText.text =
                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 238).toString() + holder.adapterPosition
                    .plus(1).toString() + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 113).toString()
            // SimpleDateFormat.format accepts only a Date or a Number, so tab.value must be one of
            // those.
            subtitleText.text = dateFormat.format(tab.value)
        }
    }
}
