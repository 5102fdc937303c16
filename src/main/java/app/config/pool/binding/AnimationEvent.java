package app.config.pool.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout mq1, which com.tz.gg.appproxy.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class AnimationEvent extends RootViewBinding {

    public AnimationEvent(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
