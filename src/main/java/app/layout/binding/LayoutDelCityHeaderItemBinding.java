/*
 * Binding for one layout that adds no fields or logic; the constructor passes the component and
 * root view to RootViewBinding.
 */
package app.layout.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class LayoutDelCityHeaderItemBinding extends RootViewBinding {

    public LayoutDelCityHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
