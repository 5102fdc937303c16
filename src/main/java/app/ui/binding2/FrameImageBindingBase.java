package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that holds final references to a title text view, an icon and a frame container
 * supplied by a subclass; the component, root and local field count go straight to the
 * ViewDataBinding constructor.
 */
public abstract class FrameImageBindingBase extends ViewDataBinding {
    public final FrameLayout containerLayout;
    public final ImageView iconView;
    public final TextView titleView;

    public FrameImageBindingBase(Object bindingComponent, View root, int localFieldCount, View divideView,
            TextView titleView, ImageView iconView, FrameLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
    }
}
