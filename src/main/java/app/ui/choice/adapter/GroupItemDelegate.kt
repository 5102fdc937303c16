/*
 * Binds a group header row: the delegate inflates the row, and the holder shows the task's tag as
 * the title and picks which of two indicator views to show from the task's state.
 */
package app.ui.choice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.model.Task
import app.ad.base.binding.BaseBindingAdapter
import app.ui.binding2.ViewBindingBase
import cn.siandroidlu.gdctsoptic.yj.R

class GroupItemDelegate : BaseBindingAdapter<Task>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.a5d, parent, false)
        return GroupViewHolder(itemView)
    }

    inner class GroupViewHolder(itemView: View) : BindingViewHolder<Any, ViewBindingBase>(itemView) {
        override fun bindData(data: Any) {
            val track = data as Task
            val titleView = (binding as ViewBindingBase).titleView
            titleView.text = track.tag
            // Both views are set in every branch because holders are recycled, so a branch that
            // skipped one would keep the value from the previously bound item. State 2 shows only
            // the badge, state 3 shows only the arrow, and any other value hides both.
            when (track.state) {
                2 -> {
                    (binding as ViewBindingBase).arrowView.visibility = View.GONE
                    (binding as ViewBindingBase).badgeView.visibility = View.VISIBLE
                }
                3 -> {
                    (binding as ViewBindingBase).arrowView.visibility = View.VISIBLE
                    (binding as ViewBindingBase).badgeView.visibility = View.GONE
                }
                else -> {
                    (binding as ViewBindingBase).arrowView.visibility = View.GONE
                    (binding as ViewBindingBase).badgeView.visibility = View.GONE
                }
            }
        }
    }
}
