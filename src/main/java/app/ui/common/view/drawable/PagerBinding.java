package app.ui.common.view.drawable;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout f3_, which com.mc.cpyr.lib_common.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class PagerBinding extends RootViewBinding {

    public PagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
