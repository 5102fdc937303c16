package app.lottery.ui.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout jhh, which com.mc.cpyr.module_lottery.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class AnimationEvent extends RootViewBinding {

    public AnimationEvent(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
