/*
 * Binds Track items into rows for a RecyclerView list, filling each row's ContentPanelBinding with
 * the track and a formatted timestamp. Each holder registers itself as click handler for both the
 * row and its primary image, and forwards clicks to the adapter's itemClickListener together with
 * the row's position and item.
 */
package app.ui.choice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.file.FileHelper as TextFormatter
import app.gallery.model.Track
import app.mvvm.base.BaseBindingAdapter
import app.startup.gate.setDebouncedClickListener
import app.ui.binding2.ContentPanelBinding
import cn.siandroidlu.gdctsoptic.yj.R

class ItemAdapter : BaseBindingAdapter<Track>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ItemViewHolder(inflater.inflate(R.layout.g2_, parent, false))
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder<Track, ContentPanelBinding>(view), View.OnClickListener {
        override fun bindData(item: Track) {
            val contentBinding = binding as ContentPanelBinding
            contentBinding.viewModel = item
            // The subtitle is derived from the item's timestamp through TextFormatter rather than
            // bound through the view model.
            contentBinding.subtitleText.text = TextFormatter.format(item.timestamp)
        }

        override fun onClick(it: View) {
            itemClickListener?.let { listener ->
                val index = layoutPosition
                // The clicked view is passed through, so the listener can tell whether the whole
                // row or the primary image was tapped. The Track is read from adapter.items at
                // layoutPosition at click time.
                listener.onItemClick(it, index, adapter.items[index] as Track)
            }
        }

        /**
         * Both views are registered with the same handler, this holder, through
         * setDebouncedClickListener.
         */
        init {
            setDebouncedClickListener(view, this)
            setDebouncedClickListener((binding as ContentPanelBinding).primaryImage, this)
        }
    }
}
