/*
 * Handles the adapter's load-more request. It reads the position stored on the first loaded item
 * and asks the fragment's AwardViewModelLite for a page from that position, under the fragment's
 * load tag. When log level 1 is enabled, it first writes a log entry.
 */
package app.chat.home

import com.chad.library.adapter.base.entity.MultiItemEntity as TypedItem
import app.adapter.listener.LoadMoreCallback
import app.chat.viewmodel.MessageItem
import app.chat.viewmodel.SimpleMessageItem
import app.home.viewmodel.AwardViewModelLite
import app.base.common.env.config.LogConfig as LogSwitch
import app.files.filter.CrashReporter as Logger
import support.text.StringDecoder as Base64Codec
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.chat.ui.HomeFragment
import support.text.StringDecoder as TextDecoder

class HomeLoadMoreCallback(val owner: ChatMessageAdapter, val homeFragment: HomeFragment) : LoadMoreCallback {
    override fun loadMore() {
        if (LogSwitch.isLogLevelEnabled(1)) {
            val tag = TextDecoder.decode(byteArrayOf(), 212) + ChatMessageAdapter::class.java.simpleName
            Logger.tagged(tag).log(Base64Codec.getDecodedString(byteArrayOf(), 174).toString())
        }
        val realIndex: Int
        // The adapter data must not be empty, because index 0 throws on an empty list.
        val firstItem = owner.data[0] as TypedItem
        // Rows with layout v_y are cast to SimpleMessageItem and all other rows to MessageItem.
        // Both types carry a position, which becomes the paging anchor.
        realIndex = when (firstItem.itemType) {
            R.layout.v_y -> {
                val item = firstItem as SimpleMessageItem
                item.position
            }
            else -> {
                val item = firstItem as MessageItem
                item.position
            }
        }

        val mvm = homeFragment.mModel as AwardViewModelLite
        // loadTag must not be null here, or the !! throws NullPointerException.
        mvm.requestPage(HomeFragment.loadTag(homeFragment)!!, realIndex, true)
    }
}
