package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that forwards the component, root and local field count to ViewDataBinding and
 * keeps final references to the constraint layout, icon and text view supplied by a subclass.
 */
public abstract class ConstraintBindingBase extends ViewDataBinding {
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final TextView textView;

    public ConstraintBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
            ImageView iconView, TextView textView, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.textView = textView;
    }
}
