/*
 * Renders NamedAction items as rows with a title plus either an icon or a progress bar. The holder
 * is created here and filled in onBindViewHolder, which picks the visible widget from the action's
 * counter.
 */
package app.status.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.siandroidlu.gdctsoptic.yj.R

import app.base.adapter.BaseAdapter

import app.card.data.store.NamedAction

class StatusItemAdapter : BaseAdapter() {
    inner class StatusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.mxg)!!
        val icon: ImageView = view.findViewById(R.id.p8b)!!
        val progress: ProgressBar = view.findViewById(R.id.fyd)!!
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.l80, parent, false)
        return StatusViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val vh = holder as StatusViewHolder
        val action = item as NamedAction
        vh.title.text = action.name
        // Only counter 3 shows the icon and hides the progress bar, while 2 and every other value,
        // such as 0 or 5, show the progress bar. Both widgets are set on each bind so a recycled
        // row never keeps the previous item's state.
        when (action.counter) {
            2 -> { vh.icon.visibility = View.GONE; vh.progress.visibility = View.VISIBLE }
            3 -> { vh.icon.visibility = View.VISIBLE; vh.progress.visibility = View.GONE }
            else -> { vh.icon.visibility = View.GONE; vh.progress.visibility = View.VISIBLE }
        }
    }
}
