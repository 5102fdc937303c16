/*
 * Binding that keeps two progress bars and a label as final fields, read from slots 1 to 3 of the
 * array that mapBindings fills. Because no id table is passed, those slots depend on the layout's
 * own binding tags.
 */
package app.ui.common.view.drawable;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

/**
 * Binding of layout fuj, which com.mc.cpyr.lib_common.DataBinderMapperImpl maps here: the two bars and
 * the label of CashProgressLayout.
 */
public class ProgressBinding extends RootViewBinding {

    public final ProgressBar firstProgress;
    public final ProgressBar secondProgress;
    public final TextView progressLabel;

    public ProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    /**
     * Slot 0, the root, is not stored; an empty slot leaves its field null, since the casts accept
     * null.
     */
    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        firstProgress = (ProgressBar) bindings[1];
        secondProgress = (ProgressBar) bindings[2];
        progressLabel = (TextView) bindings[3];
    }
}
