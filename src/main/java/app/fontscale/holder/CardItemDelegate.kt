/*
 * Shows MediaRecord items in a RecyclerView. The adapter inflates each row, and each holder puts
 * the record's name and url into two text views, loads the first tag as an image, then hands a
 * ViewTransitionSpec to the record's cachedHolder. The spec is built once per holder from the
 * adapter's key, the row's root view and the three bound views.
 */
package app.fontscale.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.databinding2.AbstractImageTextBinding

import app.viewstate.MediaRecord
import app.viewstate.AdLoader as ViewTransitionSpec

import app.image.loader.ImageLoader

import app.ad.base.binding.BaseBindingAdapter

import cn.siandroidlu.gdctsoptic.yj.R

import common.util.lazy.support.LazyFactory

class CardItemDelegate(val key:String): BaseBindingAdapter<MediaRecord>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val itemView = inflater.inflate(R.layout.iv2, parent, false)
        return CardViewHolder(itemView)
    }

    inner class CardViewHolder(itemView: View) : BindingViewHolder<Any, androidx.databinding.ViewDataBinding>(itemView) {
        // Built on first use and handed to the record's callback on every bind
        private val transitionSpec= LazyFactory.lazy{
            ViewTransitionSpec(key = key, anchor = itemView.rootView, enterViews = arrayListOf(
                binding<AbstractImageTextBinding>().textTwo,
                binding<AbstractImageTextBinding>().textOne,
                binding<AbstractImageTextBinding>().imageView
            ), arrayListOf())
        }

        override fun bindData(data: Any) {
            // Throws ClassCastException if any type other than MediaRecord reaches this holder.
            val entity=data as MediaRecord
            binding<AbstractImageTextBinding>().textTwo.text=entity.name
            binding<AbstractImageTextBinding>().textOne.text=entity.url
            // Null or empty tags give an empty url, while tags [a, b] give a.
            val url =if (!entity.tags.isNullOrEmpty()){
                entity.tags!![0]
            }else{
                ""
            }
            ImageLoader.get().displayImageWithDefaults(binding<AbstractImageTextBinding>().imageView, url)
            // A null cachedHolder skips the callback, and a rebound holder passes the same spec
            // instance again.
            entity.cachedHolder?.accept(transitionSpec.value)
        }
    }
}
