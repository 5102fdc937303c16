/*
 * Passes the data binding component and root view to RootViewBinding and adds nothing else.
 */
package app.ui.feature.binding.main;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class Observer extends RootViewBinding {

    public Observer(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
