/*
 * Load-more hook: calls the fragment's NewsSingleViewModel loadNews with false and the second
 * value of _args, which may be null.
 */
package app.news.feed.list

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout

class LoadMoreListener(val fragment: NewsSingleFragment) : XSwipeRefreshLayout.OnLoadListener {
    override fun onLoad() {
        (fragment.viewModel as NewsSingleViewModel).loadNews(false, fragment._args?.second)
    }
}
