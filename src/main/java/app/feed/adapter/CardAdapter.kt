/*
 * Binds AdItem entries of a multitype list to card rows. It inflates the card layout, caches its
 * views in a holder, and fills three text views and one image from the item. Row clicks are
 * forwarded to the listener. The click handler reads the item stored on the holder during bind, so
 * a click that lands before the first bind is ignored.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import app.di.provider.AdItem
import app.di.provider.ViewBinder as Entry
import app.ui.textscale.TextScaleController

import cn.siandroidlu.gdctsoptic.yj.R

class CardAdapter(
    val listener: ItemClickListener,
) :
    ItemViewBinder<AdItem, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
    ): RecyclerView.ViewHolder {
        val layout: View = layoutInflater.inflate(R.layout.k2x, viewGroup, false)
        return CardViewHolder(layout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, itemData: AdItem) {
        val cardHolder = holder as CardViewHolder

        val position = cardHolder.adapterPosition
        // -1 means the holder is not attached to an adapter position, so binding is skipped.
        if (position == -1) {
            return
        }

        // The item receives the row view before any fields are filled.
        itemData.onBind(cardHolder.itemView)
        cardHolder.item = itemData

        // The mapping is hint to the title view, summary to the source view and title to the date
        // view.
        cardHolder.titleView.text = itemData.hint
        cardHolder.sourceView.text = itemData.summary
        cardHolder.dateView.text = itemData.title

        //bind image
        val imageView: ImageView = cardHolder.imageView
        // Set on every bind because holders are recycled.
        imageView.visibility = View.VISIBLE
        val entries: List<Entry> = itemData.entries
        if (entries.isNotEmpty()) {
            // Only the first entry is bound, and the exposure tracker is attached only when at
            // least one entry exists.
            entries[0].bind(imageView)
            cardHolder.exposureTracker.attachTo(cardHolder.itemView)
        }
    }

    /**
     * View holder that caches the views of one card.
     */
    internal inner class CardViewHolder(view: View) : BaseViewHolder2(view) {
        /**
         * Each view must exist in the inflated layout, otherwise building the holder throws a
         * NullPointerException.
         */
        val titleView: TextView = view.findViewById<TextView>(com.qq.e.R.id.title)!!
        val sourceView: TextView = view.findViewById<TextView>(R.id.hvp)!!
        val dateView: TextView = view.findViewById<TextView>(R.id.date)!!
        val imageView: ImageView = view.findViewById<ImageView>(R.id.rp0)!!

        val exposureTracker: TextScaleController = TextScaleController()

        init {
            // Registered once per holder at creation; it reads whatever item the latest bind
            // stored.
            view.setOnClickListener { itemView ->
                (item as? AdItem)?.let { dataItem ->
                    listener.onItemClick(dataItem, itemView)
                }
            }
        }
    }
}
