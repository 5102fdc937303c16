package app.config.pool.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout i9t, which com.tz.gg.appproxy.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class AdStatusCallback extends RootViewBinding {

    public AdStatusCallback(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
