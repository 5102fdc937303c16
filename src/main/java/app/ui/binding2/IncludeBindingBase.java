/*
 * Abstract binding base for a layout with an included layout, a ConstraintLayout root and a
 * RecyclerView. The included ContentLayoutBinding and the root layout are kept as public fields,
 * so callers can reach the included views and the container.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.binding.ContentLayoutBinding;

public abstract class IncludeBindingBase extends ViewDataBinding {
    public final ContentLayoutBinding contentBinding;
    public final ConstraintLayout rootLayout;

    public IncludeBindingBase(Object bindingComponent, View root, int localFieldCount,
            ContentLayoutBinding contentBinding, ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.contentBinding = contentBinding;
        this.rootLayout = rootLayout;
    }
}
