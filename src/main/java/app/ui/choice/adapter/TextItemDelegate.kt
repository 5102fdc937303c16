/*
 * Shows ConfigState entries in a RecyclerView through TextItemHolder. The holder binds each item
 * to an ItemBinding and fills the artwork, title, an optional subtitle and a formatted duration
 * from the item's settings. Only taps on iconView are handled: in init the holder registers itself
 * as a debounced click listener, and onClick passes the view, layoutPosition and the item at that
 * position to the adapter's itemClickListener.
 */
package app.ui.choice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.base.BaseBindingAdapter
import app.gallery.model.ConfigState
import app.media.model.Label
import app.startup.gate.setDebouncedClickListener
import app.ui.binding2.ItemBinding
import app.util.file.FileHelper as StatusText
import cn.siandroidlu.gdctsoptic.yj.R

class TextItemDelegate : BaseBindingAdapter<ConfigState>() {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): RecyclerView.ViewHolder {
        return TextItemHolder(layoutInflater.inflate(R.layout.zij, viewGroup, false))
    }

    internal inner class TextItemHolder(view: View) :
        BindingViewHolder<Any, ItemBinding>(view), View.OnClickListener {
        override fun bindData(item: Any) {
            val item2 = item as ConfigState
            val binding2 = binding as ItemBinding
            binding2.bind(item2)
            binding2.mediaImage.setImageDrawable(item2.settings.artwork)
            binding2.titleText.setText(item2.settings.title)
            val label: Label? = item2.settings.label
            // A null label and a label with an empty name both produce an empty string here, and
            // either one hides the subtitle below.
            val name = label?.name ?: ""
            // The subtitle is only shown when the label has a name
            if (name.length > 0) {
                val textView: TextView = binding2.subtitleText
                textView.visibility = View.VISIBLE
                textView.text = name
            } else {
                val textView2: TextView = binding2.subtitleText
                // Visibility is set in both branches because a recycled holder may still be
                // VISIBLE from its previous item. GONE also removes the subtitle's space from the
                // layout.
                textView2.visibility = View.GONE
            }
            binding2.descriptionText.text = StatusText.format(item2.settings.duration)
        }

        override fun onClick(v: View) {
            if (itemClickListener != null) {
                itemClickListener?.onItemClick(
                    v,
                    layoutPosition,
                    adapter.items[layoutPosition] as ConfigState
                )
            }
        }

        init {
            (binding as ItemBinding).iconView.setDebouncedClickListener(this)
        }
    }
}
