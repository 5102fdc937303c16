/*
 * Binds one layout by passing the binding component and root view to RootViewBinding, adding
 * nothing else.
 */
package app.layout.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class AdRenderTipNativeBinding extends RootViewBinding {

    public AdRenderTipNativeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
