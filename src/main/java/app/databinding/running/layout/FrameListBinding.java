/*
 * Abstract binding base for a framed list screen, keeping the container, list, title text and
 * toolbar as final fields that a subclass fills.
 */
package app.databinding.running.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameListBinding extends ViewDataBinding {

    /**
     * Index of the root view in the bindings array that FrameListBindingImpl builds.
     */
    public static final int INDEX_NONE = 0;

    // views
    public final android.widget.FrameLayout container;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final com.mc.cpyr.running.common.widgets.TextToolbar toolbar;


    /**
     * Only container, list, titleText and toolbar are kept as fields; the argument order must
     * match what FrameListBindingImpl passes.
     */
    public FrameListBinding(Object bindingComponent, View root, int localFieldCount,
                               android.widget.FrameLayout container,
                               com.tz.gg.pipe.view.AutoInsetView rootLayout,
                               androidx.recyclerview.widget.RecyclerView list,
                               androidx.appcompat.widget.AppCompatTextView titleText,
                               com.mc.cpyr.running.common.widgets.TextToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.list = list;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

}
