/*
 * Binds a list panel. The mapBindings results become a swipe-refresh layout, a recycler view and
 * two holders. The holders each wrap one view, so callers reach them as errorLayout.retryView and
 * emptyState.emptyView.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class ChildPanelBinding extends RootViewBinding {
    public final XSwipeRefreshLayout swipeRefresh;
    public final XSwipeRefreshLayout refreshLayout;
    public final XRecyclerView recyclerView;
    public final ErrorLayout errorLayout;
    public final EmptyState emptyState;

    public static final class ErrorLayout {
        public final View retryView;

        ErrorLayout(View retryView) {
            this.retryView = retryView;
        }
    }

    public static final class EmptyState {
        public final View emptyView;

        EmptyState(View emptyView) {
            this.emptyView = emptyView;
        }
    }

    public ChildPanelBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so slots 1 to 4 are filled only from the layout's binding tags. A
        // slot left null gives a null field, since a Java cast of null succeeds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ChildPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        swipeRefresh = (XSwipeRefreshLayout) bindings[1];
        // Same object as swipeRefresh, under a second name.
        refreshLayout = swipeRefresh;
        recyclerView = (XRecyclerView) bindings[2];
        errorLayout = new ErrorLayout((View) bindings[3]);
        emptyState = new EmptyState((View) bindings[4]);
    }
}
