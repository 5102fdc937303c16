/*
 * Shows MediaRecord items in holders inflated from R.layout.gdx, writing name, author and url into
 * three text views of an AbstractTextQuadBinding. Each holder also keeps one lazily built
 * ViewTransitionSpec keyed by the adapter's title and, on bind, passes it to the record's
 * cachedHolder if one is set.
 */
package app.fontscale.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ad.base.binding.BaseBindingAdapter
import app.ui.databinding2.AbstractTextQuadBinding
import app.viewstate.MediaRecord
import app.viewstate.AdLoader as ViewTransitionSpec
import cn.siandroidlu.gdctsoptic.yj.R
import common.util.lazy.support.LazyFactory.lazy as lay

/**
 * Uses MediaRecord items; each holder shows three text fields.
 */
class TextItemAdapter(
    val title: String
) : BaseBindingAdapter<MediaRecord>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.gdx, parent, false)
        return TextHolder(view)
    }

    inner class TextHolder(view: View) : BindingViewHolder<Any, androidx.databinding.ViewDataBinding>(view) {
        // Built on first use from the three text views and the item's root view.
        val lazyState: Lazy<ViewTransitionSpec> = lay {
            // The spec belongs to the holder, not the record, so a recycled holder hands the same
            // instance to each new record it binds.
            ViewTransitionSpec(
                key = title,
                anchor = view.rootView,
                enterViews = arrayListOf<View>(
                    (binding as AbstractTextQuadBinding).textThree,
                    (binding as AbstractTextQuadBinding).textTwo,
                    (binding as AbstractTextQuadBinding).textOne
                ),
                exitViews = ArrayList()
            )
        }

        /**
         * data must be a MediaRecord; the cast in the first setText smart-casts data for the
         * following lines.
         */
        override fun bindData(data: Any) {
            (binding as AbstractTextQuadBinding).textThree.setText((data as MediaRecord).name)
            (binding as AbstractTextQuadBinding).textTwo.setText(data.author)
            (binding as AbstractTextQuadBinding).textOne.setText(data.url)
            // Reading value here creates the spec on the first bind whose record has a non-null
            // cachedHolder; when cachedHolder is null the lazy value is not touched.
            data.cachedHolder?.accept(lazyState.value)
        }
    }
}
