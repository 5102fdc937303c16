/*
 * Holds nothing beyond what RootViewBinding keeps; its one constructor forwards the component and
 * root view unchanged.
 */
package app.ui.modules.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class MainRunLayoutHomeBinding extends RootViewBinding {

    public MainRunLayoutHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
