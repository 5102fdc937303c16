/*
 * Wraps a root view with RootViewBinding, keeping no references to child views and overriding no
 * methods.
 */
package app.ui.modules.mine.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class MineItemCardBinding extends RootViewBinding {

    public MineItemCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
