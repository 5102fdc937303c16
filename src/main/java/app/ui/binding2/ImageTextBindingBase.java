package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract ViewDataBinding base whose constructor forwards the binding component, root view and
 * local field count to the superclass and keeps no view fields of its own.
 */
public abstract class ImageTextBindingBase extends ViewDataBinding {
    public ImageTextBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleView,
            ImageView iconView, TextView subtitleView, ImageView actionIconView) {
        super(bindingComponent, root, localFieldCount);
    }
}
