package app.module.feature.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout anl, which com.mc.cpyr.chat.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class AdPopupBinding extends RootViewBinding {

    public AdPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
