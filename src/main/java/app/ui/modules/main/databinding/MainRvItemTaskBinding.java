/*
 * A bare RootViewBinding over a root view, with no typed child views and no overridden methods.
 */
package app.ui.modules.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class MainRvItemTaskBinding extends RootViewBinding {

    public MainRvItemTaskBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
