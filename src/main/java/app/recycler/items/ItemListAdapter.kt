/*
 * Binds a nullable list of NamedFlag records to rows that show each label and one of two icons,
 * chosen by the record's enabled flag. Taps on a row go to an optional listener. Each bind writes
 * the row's position back into the record's index field. A tap looks the record up again by the
 * holder's current layout position.
 */
package app.recycler.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.store.records.NamedFlag
import app.startup.gate.setDebouncedClickListener
import cn.siandroidlu.gdctsoptic.yj.R
import common.util.lazy.support.LazyFactory

/**
 * A null list gives a count of 0, so no rows are created and no binding happens.
 */
class ItemListAdapter(var items: List<NamedFlag>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var clickListener: OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.wdz, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder
        // This changes the shared record itself, so its index holds the position it was last bound
        // at.
        var item = items?.get(position)
        if (item != null) {
            item.index = position
        }

        // Set data to views
        viewHolder.title.setText(item?.label)

        // Comparing with true also sends a null record to the second icon.
        if (item?.enabled == true){
            LazyFactory.loadImage(viewHolder.icon, R.mipmap.lqu)
        }else{
            LazyFactory.loadImage(viewHolder.icon, R.mipmap.egf)
        }

    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val icon: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.nto)!!
        val title: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.plg)!!

        init {
            // The holder is its own click handler, so each row passes taps on to the adapter's
            // clickListener at the moment of the tap.
            itemView.setDebouncedClickListener(this)
        }


        override fun onClick(view: View) {
            val listener = clickListener
            if (listener != null) {
                // The position is read at tap time, not at bind time, so it follows any moves
                // since the row was bound.
                val position = layoutPosition
                listener.onItemClick(view, position, items?.get(position))
            }
        }
    }

    fun interface OnItemClickListener {
        fun onItemClick(v: View, position: Int, item: NamedFlag?)
    }

}
