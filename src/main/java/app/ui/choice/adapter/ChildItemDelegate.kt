/*
 * Binds one child row of the choice list: the delegate inflates the row layout, and the holder
 * writes the pair's value into the title view. Data arrives untyped, so the holder casts it, and
 * any other type throws ClassCastException.
 */
package app.ui.choice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.model.ParcelableStringPair
import app.mvvm.base.BaseBindingAdapter
import app.ui.binding2.ImageTextCardBase
import cn.siandroidlu.gdctsoptic.yj.R

class ChildItemDelegate : BaseBindingAdapter<ParcelableStringPair>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.rte, parent, false)
        return ChildViewHolder(itemView)
    }

    inner class ChildViewHolder(itemView: View) : BindingViewHolder<Any, ImageTextCardBase>(itemView) {
        override fun bindData(data: Any) {
            val item = data as ParcelableStringPair
            (binding as ImageTextCardBase).titleView.text = item.value
        }
    }
}
