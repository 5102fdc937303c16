/*
 * Wraps a root view as a RootViewBinding and declares no fields, so no child views are exposed.
 */
package app.ui.running.step.reward.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class Iw2BindingImpl extends RootViewBinding {

    public Iw2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
