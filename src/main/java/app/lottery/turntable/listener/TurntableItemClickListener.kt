/*
 * Handles clicks on child views of the turntable item list, and acts only when the clicked view
 * has id p3t. For positions 0 to 2 it broadcasts an event with a one-entry map specific to that
 * slot. For any position it then clears the slot's full flag, redraws the item, requests extra
 * turntable gold and refreshes the view model.
 */
package app.lottery.turntable.listener

import android.view.View
import app.text.codec.Base64Codec
import app.config.pool.EventDispatcher
import com.chad.library.adapter.base.listener.OnItemChildClickListener as ItemChildClickListener
import cn.siandroidlu.gdctsoptic.yj.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.running.common.bank.GoldType
import common.util.lazy.support.LazyFactory
import support.text.StringDecoder

class TurntableItemClickListener (@JvmField val fragment: LotteryFragment) : ItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.p3t) {
            // Positions other than 0 to 2 broadcast nothing but still run the steps below.
            when(position) {
                0 -> {
                    EventDispatcher.broadcastEvent(
                        StringDecoder.decode(byteArrayOf(), 167),mapOf(kotlin.Pair(StringDecoder.decode(byteArrayOf(),249) ,StringDecoder.decode(byteArrayOf(),139) )))

                }
                1 -> {
                    EventDispatcher.broadcastEvent(
                        StringDecoder.decode(byteArrayOf(), 106) ,mapOf(kotlin.Pair(Base64Codec.decodeBase64Decrypt(byteArrayOf(),160) ,Base64Codec.decodeBase64Decrypt(byteArrayOf(),53) )))
                }
                2 -> {
                    EventDispatcher.broadcastEvent(
                        StringDecoder.decode(byteArrayOf(), 172) ,mapOf(kotlin.Pair(StringDecoder.decode(byteArrayOf(),245) ,Base64Codec.decodeBase64Decrypt(byteArrayOf(),8) )))
                }
            }
            // The local item is cleared and redrawn first, so the list reflects the change before
            // the gold request and refresh.
            fragment.items[position].isFull = false
            adapter.notifyItemChanged(position)
            fragment.requestGold(GoldType.TURNTABLE_EXTRA)
            // Safe calls skip this step when the config or its prize list is null.
            fragment.viewModel().configLiveData.value?.prizes?.get(position)?.isFull = false
            fragment.viewModel().refresh()
        }
    }
}
