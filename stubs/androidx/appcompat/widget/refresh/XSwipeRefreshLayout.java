package androidx.appcompat.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.refresh.adapter.AnimationEvent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Stand-in for the pull-to-refresh layout of the refresh library the app imports under this package (not served): the
 * platform's SwipeRefreshLayout, which also asks its listener for the next page when its list is scrolled to the end.
 */
public class XSwipeRefreshLayout extends SwipeRefreshLayout {

    public enum LoadState {
        NORMAL, LOADING, NO_MORE
    }

    public interface OnLoadListener {
        void onLoad();
    }

    private OnLoadListener onLoadListener;

    public XSwipeRefreshLayout(Context context) {
        super(context);
    }

    public XSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore(recyclerView);
                    }
                }
            });
        }
    }

    private void loadMore(RecyclerView recyclerView) {
        if (onLoadListener == null || isRefreshing() || !(recyclerView.getAdapter() instanceof AnimationEvent)) {
            return;
        }
        LoadMoreView footer = ((AnimationEvent) recyclerView.getAdapter()).loadMoreView;
        if (footer == null || footer.getLoadState() != LoadState.NORMAL) {
            return;
        }
        footer.setLoadState(LoadState.LOADING);
        onLoadListener.onLoad();
    }
}
