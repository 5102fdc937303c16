/*
 * Forwards each pull-to-refresh callback to the list fragment's reload, keeping no state of its
 * own.
 */
package app.news.feed.list;

import androidx.appcompat.widget.refresh.RefreshListener;

/**
 * 频道子列表的刷新监听
 */
public final class FeedFragmentHolder implements RefreshListener {
    public final NewsSingleFragment listFragment;

    public FeedFragmentHolder(NewsSingleFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void onRefresh() {
        listFragment.reload();
    }
}
