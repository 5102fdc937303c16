/*
 * On every swipe-to-refresh gesture, calls refresh(true) on the host fragment's view model.
 */
package app.di.provider

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** 下拉刷新时重新加载 */
class TabRefreshListener(val host: RecyclerListFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        host.viewModel().refresh(true)
    }
}
