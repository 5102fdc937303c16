/*
 * A multi-type list adapter that binds each item, cast to TypedLabel, into one of three registered
 * layouts chosen by view type.
 */
package app.ui.dialog.adapter

import app.ui.adapter.BaseMultiTypeAdapter as MultiItemAdapter
import app.countdown.model.TypedLabel
import cn.siandroidlu.gdctsoptic.yj.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SleepDialogAdapter : MultiItemAdapter<Any, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.rr2)
        addItemType(1, R.layout.eab)
        addItemType(2, R.layout.s9a)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be a TypedLabel; any other type throws ClassCastException.
        val state = item as TypedLabel
        // Type 0 shows only the value, type 1 shows the name and the value, and type 2 gets no
        // text.
        when(holder.itemViewType){
            0 -> {
                holder.setText(R.id.time , state.value)
            }
            1 -> {
                holder.setText(R.id.id0 , state.name)
                holder.setText(R.id.had , state.value)
            }
        }
    }
}
