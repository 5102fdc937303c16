/*
 * Passes the data binding component and root view up to RootViewBinding, and declares no typed
 * view fields.
 */
package app.ui.feature.binding.main;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class WaterHistoryBinding extends RootViewBinding {

    public WaterHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
