/*
 * Makes the coin list single-select: a child click checks only the item at its position, then
 * redraws the whole list.
 */
package app.withdraw.coin.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

class CoinItemClickListener(val fragment: WithDrawCoinFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicking position 2 of 4 leaves only index 2 checked.
        fragment.items.forEachIndexed { index, item -> item.checked = index == position }
        adapter.notifyDataSetChanged()
    }
}
