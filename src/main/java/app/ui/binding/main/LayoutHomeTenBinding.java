/*
 * Abstract data-binding base with no views of its own; it only forwards component, root and field
 * count.
 */
package app.ui.binding.main;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeTenBinding extends ViewDataBinding {

    public LayoutHomeTenBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
