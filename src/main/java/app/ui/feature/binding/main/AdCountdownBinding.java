/*
 * Passes the data binding component and root view to RootViewBinding and adds no fields or
 * behavior.
 */
package app.ui.feature.binding.main;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class AdCountdownBinding extends RootViewBinding {

    public AdCountdownBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
