/*
 * A RootViewBinding with only a forwarding constructor; it keeps no references to the layout's
 * child views.
 */
package app.ui.running.step.reward.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class LhoBindingImpl extends RootViewBinding {

    public LhoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
