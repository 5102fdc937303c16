/*
 * Handles a tap on a wallet list row: stores the tapped item as the fragment's selection, sets
 * only that row's flag, redraws the list and reports an event carrying the bill amount.
 */
package app.wallet.ui.list

import android.view.View
import app.config.pool.MessageSink
import app.text.codec.Base64Codec
import app.text.helper.EventHelper
import app.ui.base2.BaseListAdapter.OnItemClickListener

class ItemClickListener(private val holder: WalletItemHolder) :
    OnItemClickListener<WalletItem> {
    override fun onItemClick(v: View, position: Int, data: WalletItem) {
        holder.fragment.selectedItem = data
        val container = holder.fragment
        // Every other row is cleared, so at most one row stays selected.
        container.adapter.dataList().forEachIndexed { indexOf, walletItem ->
            val item = walletItem as WalletItem

            item.selected = position == indexOf

        }
        // A full refresh redraws both the newly selected row and the row that was deselected.
        container.adapter.notifyDataSetChanged()


        val res = container.adapter.dataList()[position]

            (res as? WalletItem)?.let {
                // No event is reported when amount is null.
                it.bill?.amount?.let { amount ->
                    val eventData = EventHelper.newEventParams(byteArrayOf(), 135, amount)
                    eventData.put(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 220), amount)
                    EventHelper.reportEvent(byteArrayOf(), 117, MessageSink, eventData)
                }

            }
    }
}
