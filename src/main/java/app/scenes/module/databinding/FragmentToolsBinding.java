/*
 * Base binding for the tools page: it holds the toolbar pair and the grid's RecyclerView, which a
 * subclass finds in the layout and passes in.
 */
package app.scenes.module.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentToolsBinding extends ViewDataBinding {
    public final ToolbarViews includeToolbar;
    public final RecyclerView recyclerView;

    /**
     * localFieldCount goes straight to ViewDataBinding; the views must already have been found by
     * the caller.
     */
    protected FragmentToolsBinding(Object bindingComponent, View root, int localFieldCount,
            ToolbarViews includeToolbar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.recyclerView = recyclerView;
    }

    /**
     * Groups the included toolbar's container and toolbar, so both are reached through
     * includeToolbar.
     */
    public static class ToolbarViews {
        public final FrameLayout toolbarContainer;
        public final Toolbar toolbar;

        public ToolbarViews(FrameLayout toolbarContainer, Toolbar toolbar) {
            this.toolbarContainer = toolbarContainer;
            this.toolbar = toolbar;
        }
    }
}
