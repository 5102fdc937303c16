package app.ui.common.view.drawable;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding2.RelativeItemBinding;

/**
 * Binding of layout k0s, which com.mc.cpyr.lib_common.DataBinderMapperImpl maps here: the settings
 * prompt's views (app.ui.binding2.DialogBinding).
 */
public class DialogBinding extends RelativeItemBinding {

    public DialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
