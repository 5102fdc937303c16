/*
 * Binds a layout whose only tracked view is the root handed to RootViewBinding. It adds nothing
 * beyond that.
 */
package app.module.home.databinding.layout.views;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class ProgressBinding extends RootViewBinding {

    public ProgressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
