/*
 * Reacts to each new message list by loading it into the fragment's adapter and scrolling the
 * RecyclerView to the last row. It then turns on load-more with a new HomeLoadMoreCallback.
 */
package app.chat.home

import app.chat.viewmodel.MessageItem
import com.mc.cpyr.chat.ui.HomeFragment
import lib.lifecycle.ValueObserver

class HomeListObserver<T>(val fragment: HomeFragment) : ValueObserver {
    override fun onChanged(value: Any?) {
        val list = value as List<MessageItem>?
        fragment.adapter.setMessages(list)
        HomeFragment.getBinding(fragment).recyclerView.scrollToPosition(fragment.adapter.data.size - 1)
        fragment.adapter.let { adapter ->
            adapter.loadMoreModule.isEnableLoadMore = true
            // The listener is set again on every emission, built from the same adapter and
            // fragment.
            adapter.loadMoreModule.setOnLoadMoreListener(HomeLoadMoreCallback(adapter, fragment))
        }
    }
}
