package app.ui.main.feature.widget.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout ad_countdown_counter, which com.tz.gg.zz.nfs.DataBinderMapperImpl maps here; no code reads
 * its views.
 */
public class AdCountdownCounterBindingImpl extends RootViewBinding {

    public AdCountdownCounterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
