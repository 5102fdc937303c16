package app.ui.binding.pipe.views;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout mrh, which com.tz.gg.pipe.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class LifecycleObserver extends RootViewBinding {

    public LifecycleObserver(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
