package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract ViewDataBinding base: its constructor forwards the component, root and local field
 * count to the superclass, and the class declares no fields of its own.
 */
public abstract class LinearBindingBase extends ViewDataBinding {
    public LinearBindingBase(Object bindingComponent, View root, int localFieldCount, TextView confirmView,
            LinearLayout container, TextView contentView, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
    }
}
