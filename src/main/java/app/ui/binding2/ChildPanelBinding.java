/*
 * Abstract binding base that re-declares executeBindings as public, so holders of this type can
 * run a binding pass directly.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChildPanelBinding extends ViewDataBinding {

    public ChildPanelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public abstract void executeBindings();
}
