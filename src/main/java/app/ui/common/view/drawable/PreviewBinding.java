package app.ui.common.view.drawable;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout m_n, which com.mc.cpyr.lib_common.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class PreviewBinding extends RootViewBinding {

    public PreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
