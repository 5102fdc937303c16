package app.config.pool.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout urj, which com.tz.gg.appproxy.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class LifecycleObserver extends RootViewBinding {

    public LifecycleObserver(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
