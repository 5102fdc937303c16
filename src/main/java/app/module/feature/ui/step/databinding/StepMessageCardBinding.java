/*
 * Binds a layout that exposes only its root view and leaves all binding work to RootViewBinding.
 */
package app.module.feature.ui.step.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class StepMessageCardBinding extends RootViewBinding {

    public StepMessageCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
