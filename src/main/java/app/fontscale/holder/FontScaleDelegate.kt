/*
 * Shows MediaRecord items in a RecyclerView through FontScaleBinding. onCreateViewHolder wraps
 * each inflated row in a FontScaleViewHolder. bindData fills the row's name, image, label, toggle
 * text and icon, then passes a lazily built ViewTransitionSpec to the record's cachedHolder. Each
 * holder builds that spec once, including the adapter's title, and reuses it on every later bind.
 */
package app.fontscale.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader
import common.util.lazy.support.LazyFactory
import app.text.codec.Base64Codec
import support.text.StringDecoder
import app.ad.base.binding.BaseBindingAdapter
import app.ui.databinding2.FontScaleBinding
import app.viewstate.MediaRecord
import app.viewstate.AdLoader as ViewTransitionSpec
import cn.siandroidlu.gdctsoptic.yj.R

/**
 * RecyclerView 适配器。
 * 接收 [MediaRecord] 类型的数据，根据是否启用状态和标签
 * 绑定界面（名称、标签、加载图像等），并通知回调。
 */
class FontScaleDelegate(val title: String) : BaseBindingAdapter<MediaRecord>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false keeps the row's layout params, and RecyclerView
        // attaches the row itself.
        return FontScaleViewHolder(inflater.inflate(R.layout.vla, parent, false))
    }

    /**
     * [BaseBindingAdapter.BindingViewHolder] 实现。
     * 在 [bindData] 中把 [MediaRecord] 的数据显示到布局控件上。
     */
    inner class FontScaleViewHolder(itemView: View) : BindingViewHolder<Any?, androidx.databinding.ViewDataBinding>(itemView) {

        /**
         * 延迟构建 [ViewTransitionSpec]：标题、根视图及两组控件。
         */
        private val dataLazy = LazyFactory.lazy {
            // This is built on first access, at the end of bindData, and then reused for every
            // record this holder binds.
            ViewTransitionSpec(
                title, itemView.rootView,
                (binding as FontScaleBinding).run { arrayListOf(nameView, imageView, labelView, iconView, toggleButton) },
                (binding as FontScaleBinding).run { arrayListOf(anchorView) }
            )
        }

        override fun bindData(data: Any?) {
            // Any item that is not a MediaRecord throws ClassCastException here.
            data as MediaRecord
            // Setting the view back to VISIBLE matters because a recycled holder may still have it
            // GONE from an empty name.
            data.name.takeUnless { it.isNullOrEmpty() }?.also {
                (binding as FontScaleBinding).nameView.visibility = View.VISIBLE
                (binding as FontScaleBinding).nameView.text = it
            } ?: run {
                (binding as FontScaleBinding).nameView.visibility = View.GONE
            }

            // A null or empty tag list gives an empty URL, not null.
            val imageUrl = data.tags?.takeUnless { it.isNullOrEmpty() }?.get(0) ?: ""
            ImageLoader.getInstance().displayImageWithDefaults((binding as FontScaleBinding).imageView, imageUrl)

            // Only a null label uses the fallback; an empty label is shown as it is.
            val labelText = data.label ?: StringDecoder.decode(byteArrayOf(), 146)
            (binding as FontScaleBinding).labelView.text = labelText

            val toggleText = if (data.enabled) Base64Codec.decodeBase64Decrypt(byteArrayOf(), 209)
            else StringDecoder.decode(byteArrayOf(), 141)
            (binding as FontScaleBinding).toggleButton.text = toggleText
            ImageLoader.getInstance().displayImageWithDefaults((binding as FontScaleBinding).iconView, data.description ?: "")

            // When cachedHolder is null, the lazy spec is never built.
            data.cachedHolder?.accept(dataLazy.value)
        }
    }
}
