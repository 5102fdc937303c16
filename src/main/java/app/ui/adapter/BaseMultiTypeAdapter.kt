/*
 * Adapter that picks a layout per item type from a table that subclasses fill with addItemType;
 * the base gets layout 0 because the layout is chosen per type.
 */
package app.ui.adapter

import android.util.SparseIntArray
import android.view.ViewGroup
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseMultiTypeAdapter<T, VH : BaseViewHolder> : BaseQuickAdapter<T, VH>(0) {

    private val layouts = SparseIntArray()

    protected fun addItemType(type: Int, layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    /**
     * Each item must implement MultiItemEntity, or this cast throws.
     */
    override fun getDefItemViewType(position: Int): Int = (data[position] as MultiItemEntity).itemType

    /**
     * A type with no registered layout reads 0 from the SparseIntArray.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createBaseViewHolder(parent, layouts.get(viewType))

    fun setItems(items: Collection<T>?) {
        setList(items)
    }
}
