package app.module.feature.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout lwg, which com.mc.cpyr.chat.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class AdPresenter extends RootViewBinding {

    public AdPresenter(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
