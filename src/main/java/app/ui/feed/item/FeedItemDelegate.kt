/*
 * Binds TileItem rows for a RecyclerView. Each row is inflated from item_tile, loads the item's
 * icon, and sets a label and background color chosen by the integer type code. Clicks are
 * debounced and forwarded to itemClickListener with the row's current position. Type 511 also
 * swaps its icon depending on Flashlight.isTorchOn. parseColorOrNone turns a color string into an
 * Int and falls back to 0 when parsing fails.
 */
package app.ui.feed.item

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.base.BaseBindingAdapter
import app.startup.gate.setDebouncedClickAction
import support.text.StringDecoder as Base64Codec
import app.tile.model.TileItem
import app.flashlight.Flashlight
import app.ui.binding2.ConstraintBindingBase
import cn.siandroidlu.gdctsoptic.yj.R
import common.util.lazy.support.LazyFactory.loadImage as loadImg
import support.text.StringDecoder

/**
 * Binds tile items: icon, label and a background color chosen by the tile type.
 */
class FeedItemDelegate : BaseBindingAdapter<TileItem>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false so that RecyclerView attaches the row itself, because adding a
        // view that already has a parent would fail.
        val view = inflater.inflate(R.layout.item_tile, parent, false)
        return FeedItemViewHolder(view)
    }

    
    /**
     * Declared inner so that the click handler can reach the enclosing adapter's items and
     * itemClickListener.
     */
    inner class FeedItemViewHolder(view: View) :
        BindingViewHolder<TileItem, ConstraintBindingBase>(view) {
        
        init {
            // The click action is registered once per holder, not once per bind. layoutPosition is
            // read when the click happens, so a recycled holder reports the row it currently
            // shows. Nothing happens when itemClickListener is null.
            setDebouncedClickAction(view) { clickedView ->
                val position = layoutPosition
                itemClickListener?.let { listener ->
                    val item = this@FeedItemDelegate.adapter.items[position]
                    val feedEntity = item as TileItem
                    listener.onItemClick(clickedView, position, feedEntity)
                }
            }
        }

        /**
         * The icon is loaded first, then the type picks the text and color. Every branch,
         * including else, sets both the text and the background, so a recycled holder never keeps
         * the previous row's label or color.
         */
        override  fun bindData(data: TileItem) {
            val tileItem = data as TileItem
            val tileView = (mBinding as ConstraintBindingBase).iconView
            loadImg(tileView, tileItem.icon)
            // For example, type 311 takes its text from decode(..., 80) and its color from
            // decode(..., 172), which is the same color argument as type 811. Type 0, or any code
            // not listed, falls to else.
            when (tileItem.type) {
                111 -> {
                    (mBinding as ConstraintBindingBase).textView.setText(Base64Codec.decode(byteArrayOf(), 203))
                    (mBinding as ConstraintBindingBase).rootLayout.setBackgroundColor(parseColorOrNone(Base64Codec.decode(byteArrayOf(), 8)))

                }

                211 -> {
                    (mBinding as ConstraintBindingBase).textView.setText(Base64Codec.decode(byteArrayOf(), 215))
                    (mBinding as ConstraintBindingBase).rootLayout.setBackgroundColor(parseColorOrNone(StringDecoder.decode(byteArrayOf(), 182)))

                }

                311 -> {
                    (mBinding as ConstraintBindingBase).textView.setText(Base64Codec.decode(byteArrayOf(), 80))
                    (mBinding as ConstraintBindingBase).rootLayout.setBackgroundColor(parseColorOrNone(StringDecoder.decode(byteArrayOf(), 172)))

                }

                411 -> {
                    (mBinding as ConstraintBindingBase).textView.setText(StringDecoder.decode(byteArrayOf(), 34))
                    (mBinding as ConstraintBindingBase).rootLayout.setBackgroundColor(parseColorOrNone(StringDecoder.decode(byteArrayOf(), 158)))

                }

                511 -> {
                    (mBinding as ConstraintBindingBase).textView.setText(StringDecoder.decode(byteArrayOf(), 84))
                    (mBinding as ConstraintBindingBase).rootLayout.setBackgroundColor(parseColorOrNone(StringDecoder.decode(byteArrayOf(), 234)))
                    // This replaces the icon loaded above. The state is read only at bind time, so
                    // the icon changes only when the row is rebound.
                    if (Flashlight.isTorchOn) {
                        loadImg((mBinding as ConstraintBindingBase).iconView, tileItem.icon)
                    } else {
                        loadImg(
                            (mBinding as ConstraintBindingBase).iconView, R.drawable.ic_torch_off
                        )
                    }
                }

                611 -> {
                    (mBinding as ConstraintBindingBase).textView.setText(Base64Codec.decode(byteArrayOf(), 46))
                    (mBinding as ConstraintBindingBase).rootLayout.setBackgroundColor(parseColorOrNone(Base64Codec.decode(byteArrayOf(), 247)))

                }

                711 -> {
                    (mBinding as ConstraintBindingBase).textView.setText(Base64Codec.decode(byteArrayOf(), 176))
                    (mBinding as ConstraintBindingBase).rootLayout.setBackgroundColor(parseColorOrNone(StringDecoder.decode(byteArrayOf(), 15)))

                }

                811 -> {
                    (mBinding as ConstraintBindingBase).textView.setText(StringDecoder.decode(byteArrayOf(), 100))
                    (mBinding as ConstraintBindingBase).rootLayout.setBackgroundColor(parseColorOrNone(StringDecoder.decode(byteArrayOf(), 172)))

                }

                else -> {
                    (mBinding as ConstraintBindingBase).textView.setText(StringDecoder.decode(byteArrayOf(), 41))
                    (mBinding as ConstraintBindingBase).rootLayout.setBackgroundColor(parseColorOrNone(StringDecoder.decode(byteArrayOf(), 17)))

                }
            }

        }

    }
}

/**
 * Color.parseColor throws on an unrecognized format, and runCatching maps any failure to 0, a
 * fully transparent color, instead of crashing the bind. For example, "#FF0000" gives 0xFFFF0000,
 * while a malformed string gives a transparent background.
 */
private fun parseColorOrNone(color: String): Int = runCatching { Color.parseColor(color) }.getOrDefault(0)
