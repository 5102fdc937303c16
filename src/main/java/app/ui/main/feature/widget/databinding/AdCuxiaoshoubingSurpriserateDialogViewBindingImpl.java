package app.ui.main.feature.widget.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout ad_cuxiaoshoubing_surpriserate_dialog_view, which com.tz.gg.zz.nfs.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class AdCuxiaoshoubingSurpriserateDialogViewBindingImpl extends RootViewBinding {

    public AdCuxiaoshoubingSurpriserateDialogViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
