/*
 * Binds MenuItem rows into R.layout.gum through BaseQuickAdapter: the title view gets the item's
 * icon at its start, and a second view shows the subtitle or, if that is null or empty, the j3w
 * drawable at its end.
 */
package ui.menu

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import model.menu.MenuItem
import cn.siandroidlu.gdctsoptic.yj.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MenuAdapter(data: MutableList<MenuItem>) :
    BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.gum, data) {

    init {
        // Makes clicks on ws0 reach the adapter's child-click listener.
        addChildClickViewIds(R.id.ws0)
    }

    override fun convert(holder: BaseViewHolder, item: MenuItem) {
        val tv1  = holder.getView<AppCompatTextView>(R.id.llq)
        val tvDot= holder.getView<AppCompatTextView>(R.id.r18)

        tv1.text = item.title
        // Bounds come from the minimum size because setCompoundDrawables needs bounded drawables.
        ContextCompat.getDrawable(context, item.iconRes)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }.let { tv1.setCompoundDrawables(it, null, null, null) }

        when {
            item.subtitle.isNullOrEmpty() -> {
                ContextCompat.getDrawable(context, R.drawable.j3w)?.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }.let { tvDot.setCompoundDrawables(null, null, it, null) }
            }
            else -> {
                tvDot.text = item.subtitle
                // Clears the end drawable a reused holder may still carry.
                tvDot.setCompoundDrawables(null, null, null, null)
            }
        }
    }
}
