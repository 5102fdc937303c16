package app.module.feature.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout v_y, which com.mc.cpyr.chat.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class AdCountdownBinding extends RootViewBinding {

    public AdCountdownBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
