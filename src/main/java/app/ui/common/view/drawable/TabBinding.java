package app.ui.common.view.drawable;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout k1_, which com.mc.cpyr.lib_common.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class TabBinding extends RootViewBinding {

    public TabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
