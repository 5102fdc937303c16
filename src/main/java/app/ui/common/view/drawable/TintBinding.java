package app.ui.common.view.drawable;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.drawable.MoneyTaskDialogBinding;

/**
 * Binding of layout eyf, which com.mc.cpyr.lib_common.DataBinderMapperImpl maps here; MoneyTaskDialog
 * reads its views.
 */
public class TintBinding extends MoneyTaskDialogBinding {

    public TintBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
