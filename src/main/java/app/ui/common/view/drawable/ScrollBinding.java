package app.ui.common.view.drawable;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout gj, which com.mc.cpyr.lib_common.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class ScrollBinding extends RootViewBinding {

    public ScrollBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
