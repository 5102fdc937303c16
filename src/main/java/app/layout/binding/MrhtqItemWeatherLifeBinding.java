/*
 * Binding for one layout that declares no views of its own; construction just hands the component
 * and root to RootViewBinding.
 */
package app.layout.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class MrhtqItemWeatherLifeBinding extends RootViewBinding {

    public MrhtqItemWeatherLifeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
