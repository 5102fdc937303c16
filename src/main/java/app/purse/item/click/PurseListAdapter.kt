/*
 * Binds each CacheKey to a list row's icon, title and hint, and wires the row to
 * PurseActionClickListener.
 */
package app.purse.item.click

import cn.siandroidlu.gdctsoptic.yj.R
import app.cache.store.keys.CacheKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PurseListAdapter :
    BaseQuickAdapter<CacheKey, BaseViewHolder>(R.layout.hwd) {

    override fun convert(holder: BaseViewHolder, item: CacheKey) {
        // The item's level field is passed on as a drawable resource id, so it must hold one.
        holder.setImageResource(R.id.e2d, item.level)
        holder.setText(R.id.tv_item_title_purse_activity, item.key)
        holder.setText(R.id.tv_item_hint_purse_activity, item.tag)

        // Attached on every bind; the listener reads the holder's position only when the row is
        // tapped.
        holder.itemView.setOnClickListener(PurseActionClickListener(holder))
    }
}
