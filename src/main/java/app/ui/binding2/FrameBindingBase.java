package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that forwards the component, root and field count to ViewDataBinding and keeps
 * the given FrameLayout as a final field.
 */
public abstract class FrameBindingBase extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
