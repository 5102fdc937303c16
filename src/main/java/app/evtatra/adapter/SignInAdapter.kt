/*
 * Binds a list of SignItem rows to two layouts, picking the layout by each item's itemType (1 or
 * 2). The init block registers one layout per type, and the adapter base class then calls convert
 * for each row. Each row's visibility comes from the item, while its number and, for type 1, its
 * background come from the holder's layout position.
 */
package app.evtatra.adapter

import android.view.View
import android.widget.TextView
import app.evtatra.model.SignItem
import cn.siandroidlu.gdctsoptic.yj.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SignInAdapter : BaseMultiItemQuickAdapter<SignItem, BaseViewHolder>() {

    init {
        run {
            addItemType(1, R.layout.aew)
            addItemType(2, R.layout.y2_)

        }
    }

    override fun convert(holder: BaseViewHolder, item: SignItem) {
        when (item.itemType) {
            1 -> {
                val llItemSignContainer = holder.getView<View>(R.id.oqs)
                val viewIconBg = holder.getView<View>(R.id.o05)
                val tvItemSignTime = holder.getView<TextView>(R.id.tv_item_sign_time)
                // Only the row at layout position 2 (the third row) gets the alternate background;
                // every other type-1 row gets the default one.
                viewIconBg.setBackgroundResource(if (holder.layoutPosition == 2) R.drawable.olr else R.drawable.t0l)

                llItemSignContainer.visibility = if (item.visible) View.VISIBLE else View.GONE
                // The number is 1-based, so the row at position 0 shows "1".
                tvItemSignTime.text = "${holder.layoutPosition + 1}"
            }
            2 -> {
                val llItemSignContainer = holder.getView<View>(R.id.oqs)
                val tvItemSignHugeTitle = holder.getView<TextView>(R.id.tv_item_sign_huge_title)

                llItemSignContainer.visibility = if (item.visible) View.VISIBLE else View.GONE
                tvItemSignHugeTitle.text = "${holder.layoutPosition + 1}"
            }
        }
    }
}
