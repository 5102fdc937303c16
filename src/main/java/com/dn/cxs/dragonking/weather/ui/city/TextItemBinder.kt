/*
 * Renders any item as one text row, with its text from label. Click and long click are forwarded
 * to the listeners set on the binder.
 */
package com.dn.cxs.dragonking.weather.ui.city

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseListAdapter

class TextItemBinder<T>(private val label: (T) -> String) : BaseListAdapter<T, TextItemBinder.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(TextView(parent.context).apply {
            textSize = 16f
            setPadding(48, 32, 48, 32)
        })

    override fun onBindViewHolder(holder: Holder, item: T) {
        holder.textView.text = label(item)
        // The listeners are read at click time, so ones swapped in later still apply. A long click
        // with no listener returns false and is left unconsumed.
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(it, holder.bindingAdapterPosition, item) }
        holder.itemView.setOnLongClickListener {
            itemLongClickListener?.onItemLongClick(it, holder.bindingAdapterPosition, item) ?: false
        }
    }
}
