/*
 * Binding with no fields: the constructor only forwards the component and root view to
 * RootViewBinding.
 */
package app.ui.modules.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class BaseRunSuspenseBinding extends RootViewBinding {

    public BaseRunSuspenseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
