package app.module.feature.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout by1, which com.mc.cpyr.chat.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class AdRewardBinding extends RootViewBinding {

    public AdRewardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
