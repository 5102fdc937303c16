/*
 * Shows AbstractLanding entries in a RecyclerView. onCreateViewHolder inflates each row and wraps
 * it in ImageButtonItemHolder, whose bindData fills the icon, button label, subtitle and title
 * from the item. Taps on the whole row and on its action button both go through debounced handlers
 * to the adapter's itemClickListener, so a single listener receives both.
 */
package app.ui.choice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.base.BaseBindingAdapter
import app.scenes.manager.landing.AbstractLanding
import app.startup.gate.setDebouncedClickAction
import app.ui.binding2.ActionPanelBinding
import cn.siandroidlu.gdctsoptic.yj.R

class ImageButtonItemDelegate : BaseBindingAdapter<AbstractLanding>() {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): RecyclerView.ViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView adds it to the parent
        // itself.
        return ImageButtonItemHolder(
            layoutInflater.inflate(
                R.layout.lfd,
                viewGroup,
                false
            )
        )
    }

    internal inner class ImageButtonItemHolder(view: View) :
        BindingViewHolder<Any, ActionPanelBinding>(view) {
        override fun bindData(item: Any) {
            val item2 = item as AbstractLanding
            val binding2 = mBinding
            binding2.iconView.setImageResource(item2.getIconRes())
            binding2.actionButton.text = item2.getInfo().label
            binding2.subtitleText.text = item2.getInfo().subtitle
            binding2.titleText.text = item2.getInfo().title
        }

        init {
            val binding2 = mBinding
            // The item is looked up by layoutPosition when the click happens rather than captured
            // at bind time, so the listener gets whatever sits at that position in adapter.items
            // at that moment.
            view.setDebouncedClickAction { it ->
                if (itemClickListener != null) {
                    itemClickListener?.onItemClick(
                        it,
                        layoutPosition,
                        adapter.items[layoutPosition] as AbstractLanding
                    )
                }
            }
            binding2.actionButton.setDebouncedClickAction { it ->
                if (itemClickListener != null) {
                    itemClickListener?.onItemClick(
                        it,
                        layoutPosition,
                        adapter.items[layoutPosition] as AbstractLanding
                    )
                }
            }
        }
    }
}
