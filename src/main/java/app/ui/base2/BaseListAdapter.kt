/*
 * MultiType item binder base that holds optional click and long-click listeners for subclasses to
 * invoke. Both start null, so any caller must null-check them.
 */
package app.ui.base2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder as RecyclerListAdapter

abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder>: RecyclerListAdapter<T, VH>() {

    @JvmField
    var itemClickListener: OnItemClickListener<T>? = null
    @JvmField
    var itemLongClickListener: OnItemLongClickListener<T>? = null

    /**
     * Contravariant in T, so a listener for a supertype of T can be assigned.
     */
    interface OnItemClickListener<in T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    interface OnItemLongClickListener<in T> {
        fun onItemLongClick(view: View, position: Int, item: T): Boolean
    }

}
