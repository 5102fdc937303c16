/*
 * Handles each load-more result. It picks the footer state and, for a nonempty isZero page,
 * inserts the new items into the adapter's list.
 */
package app.news.feed.list

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.lifecycle.Observer
import app.media.model.TaggedValue
import app.viewstate.MediaRecord

/** Appends a loaded page before the list's footer; an empty page means there is no more. */
class LoadMoreResultObserver(val fragment: NewsSingleFragment) : Observer<TaggedValue<List<MediaRecord>>> {
    override fun onChanged(result: TaggedValue<List<MediaRecord>>) {
        val adapter = fragment.adapter
        val records = result.value
        // NO_MORE is used only for an isZero result with no records. Any other result, including a
        // non-zero empty one, keeps NORMAL.
        val state = if (result.isZero && records.isNullOrEmpty()) {
            XSwipeRefreshLayout.LoadState.NO_MORE
        } else {
            XSwipeRefreshLayout.LoadState.NORMAL
        }
        if (result.isZero && !records.isNullOrEmpty()) {
            val items = adapter.items
            // Inserts before a trailing LoadState footer. With 10 items ending in the footer, new
            // items go in at index 9; without a footer, they go at index 10.
            val end = if (items.lastOrNull() is XSwipeRefreshLayout.LoadState) items.size - 1 else items.size
            items.addAll(end, (fragment.viewModel as NewsSingleViewModel).buildItemList(false, records))
            adapter.notifyDataSetChanged()
        }
        // When loadMoreView is null, the state is never shown.
        adapter.loadMoreView?.setLoadState(state)
    }
}
