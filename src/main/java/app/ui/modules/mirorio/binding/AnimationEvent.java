package app.ui.modules.mirorio.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout bws, which com.mc.cpyr.module_mirorio.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class AnimationEvent extends RootViewBinding {

    public AnimationEvent(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
