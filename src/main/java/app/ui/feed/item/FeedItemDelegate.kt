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
import media.image.loader.ext.loadImg
import support.text.StringDecoder

/**
 * Binds tile items: icon, label and a background color chosen by the tile type.
 */
class FeedItemDelegate : BaseBindingAdapter<TileItem>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_tile, parent, false)
        return FeedItemViewHolder(view)
    }

    
    inner class FeedItemViewHolder(view: View) :
        BindingViewHolder(view) {
        
        init {
            setDebouncedClickAction(view) { clickedView ->
                val position = layoutPosition
                itemClickListener?.let { listener ->
                    val item = this@FeedItemDelegate.adapter.items[position]
                    val feedEntity = item as TileItem
                    listener.onItemClick(clickedView, position, feedEntity)
                }
            }
        }

        override  fun bindData(data: Any) {
            val tileItem = data as TileItem
            val tileView = (mBinding as ConstraintBindingBase).tileView
            loadImg(tileView, tileItem.icon)
            when (tileItem.type) {
                111 -> {
                    (mBinding as ConstraintBindingBase).textView.setText(Base64Codec.decode(byteArrayOf(), 203))
                    (mBinding as ConstraintBindingBase).rootLayout.setBackgroundColor(Color.parseColor(Base64Codec.decode(byteArrayOf(), 8)))

                }

                211 -> {
                    (mBinding as ConstraintBindingBase).textView.setText(Base64Codec.decode(byteArrayOf(), 215))
                    (mBinding as ConstraintBindingBase).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 182)))

                }

                311 -> {
                    (mBinding as ConstraintBindingBase).textView.setText(Base64Codec.decode(byteArrayOf(), 80))
                    (mBinding as ConstraintBindingBase).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 172)))

                }

                411 -> {
                    (mBinding as ConstraintBindingBase).textView.setText(StringDecoder.decode(byteArrayOf(), 34))
                    (mBinding as ConstraintBindingBase).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 158)))

                }

                511 -> {
                    (mBinding as ConstraintBindingBase).textView.setText(StringDecoder.decode(byteArrayOf(), 84))
                    (mBinding as ConstraintBindingBase).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 234)))
                    if (Flashlight.isTorchOn) {
                        loadImg((mBinding as ConstraintBindingBase).tileView, tileItem.icon)
                    } else {
                        loadImg(
                            (mBinding as ConstraintBindingBase).tileView, R.drawable.ic_torch_off
                        )
                    }
                }

                611 -> {
                    (mBinding as ConstraintBindingBase).textView.setText(Base64Codec.decode(byteArrayOf(), 46))
                    (mBinding as ConstraintBindingBase).rootLayout.setBackgroundColor(Color.parseColor(Base64Codec.decode(byteArrayOf(), 247)))

                }

                711 -> {
                    (mBinding as ConstraintBindingBase).textView.setText(Base64Codec.decode(byteArrayOf(), 176))
                    (mBinding as ConstraintBindingBase).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 15)))

                }

                811 -> {
                    (mBinding as ConstraintBindingBase).textView.setText(StringDecoder.decode(byteArrayOf(), 100))
                    (mBinding as ConstraintBindingBase).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 172)))

                }

                else -> {
                    (mBinding as ConstraintBindingBase).textView.setText(StringDecoder.decode(byteArrayOf(), 41))
                    (mBinding as ConstraintBindingBase).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 17)))

                }
            }

        }

    }
}
