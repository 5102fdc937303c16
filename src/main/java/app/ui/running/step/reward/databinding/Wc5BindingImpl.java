/*
 * Wraps a root view in RootViewBinding; no typed child views or extra behaviour are provided here.
 */
package app.ui.running.step.reward.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class Wc5BindingImpl extends RootViewBinding {

    public Wc5BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
