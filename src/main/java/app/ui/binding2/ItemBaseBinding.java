/*
 * Abstract base for item bindings: it passes the component, root and local field count to
 * ViewDataBinding and exposes the root constraint layout as a final public field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

    public abstract class ItemBaseBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
