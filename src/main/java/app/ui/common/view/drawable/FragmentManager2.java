package app.ui.common.view.drawable;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout u5x, which com.mc.cpyr.lib_common.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class FragmentManager2 extends RootViewBinding {

    public FragmentManager2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
