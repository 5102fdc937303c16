package app.module.feature.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout xmp, which com.mc.cpyr.chat.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class SuspendBlock extends RootViewBinding {

    public SuspendBlock(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
