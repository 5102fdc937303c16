/*
 * Pairs a layout id with a holder constructor, and Adapter drives a RecyclerView from it. Every
 * view type gets a holder built by createHolder, and each bind passes the item to bindData and
 * installs a click handler. setItems replaces the whole list and redraws everything.
 */
package app.ui.factory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ItemClickListener
import app.ui.holder2.BaseViewHolder2

abstract class BaseHolderFactory<T>(val layoutId: Int) {

    abstract fun onCreateHolder(itemView: View): BaseViewHolder2<T>

    fun createHolder(parent: ViewGroup): BaseViewHolder2<T> =
        onCreateHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    class Adapter<T>(
        private val factory: BaseHolderFactory<T>,
        private val clickListener: ItemClickListener<T>
    ) : RecyclerView.Adapter<BaseViewHolder2<T>>() {

        val items = mutableListOf<T>()

        fun setItems(list: List<T>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2<T> = factory.createHolder(parent)

        override fun onBindViewHolder(holder: BaseViewHolder2<T>, position: Int) {
            val item = items[position]
            holder.bindData(item)
            // The item is captured at bind time, but the position is read at click time. It is
            // therefore RecyclerView.NO_POSITION (-1) if the holder has left the adapter.
            holder.itemView.setOnClickListener { clickListener.onItemClick(item, it, holder.bindingAdapterPosition) }
        }

        override fun getItemCount(): Int = items.size
    }
}
