package app.ui.main.feature.widget.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout ad_uptofivex_view2, which com.tz.gg.zz.nfs.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class AdUptofivexView2BindingImpl extends RootViewBinding {

    public AdUptofivexView2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
