package app.ui.main.feature.widget.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout ad_countdown_dialog_fragment, which com.tz.gg.zz.nfs.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class AdCountdownDialogFragmentBindingImpl extends RootViewBinding {

    public AdCountdownDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
