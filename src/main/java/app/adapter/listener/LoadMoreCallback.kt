package app.adapter.listener

import com.chad.library.adapter.base.listener.OnLoadMoreListener

interface LoadMoreCallback : OnLoadMoreListener {
    fun loadMore()

    override fun onLoadMore() = loadMore()
}
