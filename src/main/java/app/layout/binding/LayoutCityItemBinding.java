/*
 * Binding for one layout with no view fields; its constructor only forwards the component and root
 * view to RootViewBinding.
 */
package app.layout.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class LayoutCityItemBinding extends RootViewBinding {

    public LayoutCityItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
