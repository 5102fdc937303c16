package app.h5.play;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout y_b, which com.tz.dln.h5play.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class AnimationEvent extends RootViewBinding {

    public AnimationEvent(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
