/*
 * Builds a feed row for an AdItem with a title, two text lines and one image, using the same
 * create-then-bind flow as the three-image row. onCreateViewHolder inflates the single-image
 * layout into SingleImageViewHolder, whose click listener forwards the stored item.
 * onBindViewHolder fills the views. The source and date lines come from StringDecoder with fixed
 * arguments instead of from item fields.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.siandroidlu.gdctsoptic.yj.R

import app.base.adapter.BaseAdapter as DataAdapter
import app.di.provider.AdItem
import support.text.StringDecoder

/**
 * Adapter for single image layout used in the feed list
 */
class SingleImageAdapter(
    @JvmField val listener: ItemClickListener
) : DataAdapter() {
    
    /**
     * Single image layout
     */
    inner class SingleImageViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        @JvmField val titleView: TextView = itemView.findViewById(com.qq.e.R.id.title)!!
        @JvmField val sourceView: TextView = itemView.findViewById(R.id.item_source)!!
        @JvmField val dateView: TextView = itemView.findViewById(R.id.date)!!
        @JvmField val imageView: ImageView = itemView.findViewById(R.id.item_image_view1)!!
        
        init {
            // A click does nothing until a bind has stored an AdItem on the holder.
            itemView.setOnClickListener {
                (item as? AdItem)?.let { listener.onItemClick(it, itemView) }
            }
        }
    }
    
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_news_single_image_layout, parent, false)
        return SingleImageViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as SingleImageViewHolder
        val adItem = item as AdItem
        // Returns before any view or the stored item is touched when getPosition gives -1.
        val position = holder.getPosition().takeIf { it != -1 } ?: return
        
        adItem.onBind(holder.itemView)
        holder.item = item
        holder.titleView.text = adItem.hint
        // The text here depends only on these fixed arguments, so it is the same for every item.
        holder.sourceView.text = StringDecoder.decode(byteArrayOf(), 82)
        holder.dateView.text = StringDecoder.decode(byteArrayOf(), 97)
        
        val images = adItem.entries
        val imageView = holder.imageView
        
        // Show the first entry's image, if there is one
        imageView.visibility = View.VISIBLE
        if (images.isNotEmpty()) {
            images[0].bind(imageView)
        }
    }
}
