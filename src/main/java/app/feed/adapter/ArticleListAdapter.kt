/*
 * Builds a RecyclerView feed row that shows an AdItem with a title, two text lines and up to three
 * images. onCreateViewHolder inflates the three-image layout and wraps it in ThreeImageViewHolder,
 * whose init wires clicks to the listener and sizes the image container once, from the screen
 * width. onBindViewHolder then copies the item's text fields and image entries into the held
 * views. It also stores the item on the holder, which is where the click handler reads it later.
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
import app.core.lib.common.ad.rule.AdRuleSet as DialogStyle
import app.di.provider.AdItem
import app.ui.textscale.TextScaleController
import kotlin.math.roundToInt

/**
 * Adapter for news items shown with three images
 */
class ArticleListAdapter(
    @JvmField val listener: ItemClickListener
) : DataAdapter() {
    
    /**
     * Three images layout
     */
    inner class ThreeImageViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        @JvmField val titleView: TextView = itemView.findViewById(com.qq.e.R.id.title)!!
        @JvmField val sourceView: TextView = itemView.findViewById(R.id.item_source)!!
        @JvmField val dateView: TextView = itemView.findViewById(R.id.date)!!
        @JvmField val imageViews: Array<ImageView> = arrayOf(
            itemView.findViewById<ImageView>(R.id.item_image_view1)!!,
            itemView.findViewById<ImageView>(R.id.item_image_view2)!!,
            itemView.findViewById<ImageView>(R.id.item_image_view3)!!
        )
        
        @JvmField val exposureTracker = TextScaleController()
        
        init {
            // The handler reads the holder's item at click time, so a click before the first bind,
            // or on an item that isn't an AdItem, does nothing.
            itemView.setOnClickListener {
                (item as? AdItem)?.let { listener.onItemClick(it, itemView) }
            }
            
            // Set height to container
            val container = imageViews[0].parent as ViewGroup
            val params = container.layoutParams
            if (params != null) {
                // Calculate image container height from the screen width
                val screenWidth = DialogStyle.screenWidth()
                val context = itemView.context
                
                // Layout parameters
                val density = context.resources.displayMetrics.density
                val margin = (12 * density * 2).toInt()  // 左右边距各12dp
                val spacing = density * 4 * 2    // 图片间的两处间距各4dp
                
                // Width of one image
                val availableWidth = screenWidth - margin - spacing
                // Rounds each image width to the nearest whole pixel before the height ratio is
                // applied.
                val squareSize = (availableWidth / 3f).roundToInt()
                
                // Calculate height based on 1.4 ratio
                val viewHeight = (squareSize / 1.4f).roundToInt()
                
                params.height = viewHeight
                container.layoutParams = params
            }
        }
    }
    
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_news_three_image_layout, parent, false)
        return ThreeImageViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as ThreeImageViewHolder
        val adItem = item as AdItem
        // Binding returns here when getPosition gives -1, before the item is bound or stored, so
        // the holder keeps its previous content.
        val position = holder.getPosition().takeIf { it != -1 } ?: return
        
        adItem.onBind(holder.itemView)
        holder.item = item
        
        // The title line shows the item's hint, the source line its summary, and the date line its
        // title.
        holder.titleView.text = adItem.hint
        holder.sourceView.text = adItem.summary
        holder.dateView.text = adItem.title
        
        val images = adItem.entries
        val imageViews = holder.imageViews
        
        // Hide image slots without a matching entry
        imageViews.forEachIndexed { index, imageView ->
            if (index > images.lastIndex) {
                imageView.visibility = View.INVISIBLE
            } else {
                imageView.visibility = View.VISIBLE
                images[index].bind(imageView)
            }
        }
        
        // The controller is attached to the item view again on every bind that gets this far.
        holder.exposureTracker.attachTo(holder.itemView)
    }
}
