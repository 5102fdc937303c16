package app.ui.binding.kits.views;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout b7a, which com.tz.gg.kits.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class AnimationEvent extends RootViewBinding {

    public AnimationEvent(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
