package app.ui.binding.kits.views;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout iqa, which com.tz.gg.kits.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class AdStatusCallback extends RootViewBinding {

    public AdStatusCallback(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
