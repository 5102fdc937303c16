/*
 * Binds a MediaRecord to a card that shows its name and url, plus a three-image row that appears
 * only when the record has tags. Each CardViewHolder lazily builds one ViewTransitionSpec from
 * pageKey, its root view and three of its views. After every bind, that spec is passed to the
 * record's cachedHolder consumer, if there is one.
 */
package app.fontscale.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader
import app.ad.base.binding.BaseBindingAdapter
import app.ui.databinding2.AbstractTextListBinding
import app.viewstate.MediaRecord
import app.viewstate.AdLoader as ViewTransitionSpec
import cn.siandroidlu.gdctsoptic.yj.R
import common.util.lazy.support.LazyFactory

/**
 * 三图卡片委托
 */
class ThreeImageCardDelegate(@JvmField val pageKey: String) : BaseBindingAdapter<MediaRecord>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflates without attaching to the parent, because RecyclerView attaches item views
        // itself.
        val view = inflater.inflate(R.layout.blr, parent, false)
        return CardViewHolder(view)
    }

    inner class CardViewHolder(itemView: View) : BindingViewHolder<MediaRecord, androidx.databinding.ViewDataBinding>(itemView) {
        /**
         * Built on first read and then reused by every later bind of this holder, so the spec
         * always refers to this holder's views.
         */
        @JvmField
        val lazyModel: Lazy<ViewTransitionSpec> = LazyFactory.create {
            val binding = binding as AbstractTextListBinding
            ViewTransitionSpec(
                pageKey,
                itemView.rootView,
                arrayListOf<View>(binding.title, binding.url, binding.imageContainer),
                ArrayList()
            )
        }

        override fun bindData(media: MediaRecord) {
            (binding as AbstractTextListBinding).title.text = media.name
            (binding as AbstractTextListBinding).url.text = media.url
            
            val tags = media.tags
            // A null or empty tag list hides the whole image container, so no image loads are
            // started.
            if (tags.isNullOrEmpty()) {
                (binding as AbstractTextListBinding).imageContainer.visibility = View.GONE
            } else {
                (binding as AbstractTextListBinding).imageContainer.visibility = View.VISIBLE
                ImageLoader.getInstance().displayImage((binding as AbstractTextListBinding).image1, tags[0])
                ImageLoader.getInstance().displayImage((binding as AbstractTextListBinding).image2, tags[1])
                ImageLoader.getInstance().displayImage((binding as AbstractTextListBinding).image3, tags[2])
            }
            // hand the lazily built transition spec to the item's consumer
            media.cachedHolder?.accept(lazyModel.value)
        }
    }
}
