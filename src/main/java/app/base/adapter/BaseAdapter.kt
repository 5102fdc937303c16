package app.base.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A MultiType row binder of any item with a plain view holder. */
typealias BaseAdapter = ItemViewBinder<Any, RecyclerView.ViewHolder>
