/*
 * Renders AppInfo items as rows of an icon and a label. onCreateViewHolder inflates the row layout
 * into an ImageViewHolder, and onBindViewHolder casts the holder and item back and copies the icon
 * and category into the row.
 */
package app.status.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.siandroidlu.gdctsoptic.yj.R

import app.base.adapter.BaseAdapter

import app.card.data.store.AppInfo

class ImageItemAdapter : BaseAdapter() {
    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.uwt)!!
        val label: TextView = view.findViewById(R.id.nqa)!!
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.tgh, parent, false)
        return ImageViewHolder(view)
    }

    /**
     * Both casts assume the adapter only receives its own holders and AppInfo items, and anything
     * else throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val vh = holder as ImageViewHolder
        val info = item as AppInfo
        vh.image.setImageDrawable(info.icon)
        vh.label.text = info.category
    }
}
