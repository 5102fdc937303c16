/*
 * Abstract binding base for a layout with a list and a toolbar, forwarding the binding component,
 * root and field count to ViewDataBinding and keeping only those two views.
 */
package app.databinding.running.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarListBinding extends ViewDataBinding {

    /**
     * Slot 0, which ListBindingImpl uses to read the root layout from its bindings array.
     */
    public static final int INDEX_NONE = 0;

    // views
    public final androidx.recyclerview.widget.RecyclerView list;
    public final com.mc.cpyr.running.common.widgets.TextToolbar toolbar;


    public ToolbarListBinding(Object bindingComponent, View root, int localFieldCount,
                                 View viewEmpty,
                                 androidx.recyclerview.widget.RecyclerView list,
                                 com.tz.gg.pipe.view.AutoInsetView rootLayout,
                                 com.mc.cpyr.running.common.widgets.TextToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.toolbar = toolbar;
    }

}
