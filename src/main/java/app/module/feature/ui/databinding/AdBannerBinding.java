package app.module.feature.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout tc7, which com.mc.cpyr.chat.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class AdBannerBinding extends RootViewBinding {

    public AdBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
