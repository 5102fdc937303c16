package androidx.appcompat.widget.refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** Stand-in for the refresh library's list footer: a spinner while the next page loads, nothing once none is left. */
public class LoadMoreView extends FrameLayout {

    private final ProgressBar progressBar;
    private XSwipeRefreshLayout.LoadState loadState = XSwipeRefreshLayout.LoadState.NORMAL;

    public LoadMoreView(Context context) {
        super(context);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setLoadState(loadState);
    }

    public XSwipeRefreshLayout.LoadState getLoadState() {
        return loadState;
    }

    public void setLoadState(XSwipeRefreshLayout.LoadState state) {
        loadState = state;
        progressBar.setVisibility(state == XSwipeRefreshLayout.LoadState.NO_MORE ? View.GONE : View.VISIBLE);
    }
}
