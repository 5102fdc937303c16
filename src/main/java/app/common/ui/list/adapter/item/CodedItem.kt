/*
 * Makes an item's own code double as its multi-type adapter view type.
 */
package app.common.ui.list.adapter.item

import com.chad.library.adapter.base.entity.MultiItemEntity

interface CodedItem : MultiItemEntity {
    val code: Int

    override val itemType: Int
        get() = code
}
