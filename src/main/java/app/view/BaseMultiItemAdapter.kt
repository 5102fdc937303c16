/*
 * Multi-type quick adapter with load-more support. items exposes the adapter's data list, and
 * setMessages replaces its contents through setList.
 */
package app.view

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseMultiItemAdapter<T : MultiItemEntity> :
    BaseMultiItemQuickAdapter<T, BaseViewHolder>(), LoadMoreModule {

    val items: MutableList<T> get() = data

    fun setMessages(list: Collection<T>?) {
        setList(list)
    }
}
