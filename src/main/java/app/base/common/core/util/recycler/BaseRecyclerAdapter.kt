/*
 * Base RecyclerView adapter over a given list: it counts the list's items and holds a layout
 * inflater that subclasses use to build their rows.
 */
package app.base.common.core.util.recycler

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<VH : RecyclerView.ViewHolder, T>(
    context: Context,
    private val items: List<T>
) : RecyclerView.Adapter<VH>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * A position outside the list gives null rather than an exception.
     */
    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size
}
