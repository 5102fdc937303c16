package androidx.appcompat.widget.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Stand-in for the refresh library's pull-to-refresh callback. */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
