/*
 * Forwards the component and root view to RootViewBinding; no child views of the layout are looked
 * up here.
 */
package app.ui.running.module.sign.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class SignLayoutBinding extends RootViewBinding {

    public SignLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
