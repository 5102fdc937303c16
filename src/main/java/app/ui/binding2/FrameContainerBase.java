/*
 * Abstract data-binding base whose constructor takes one container FrameLayout with component,
 * root and field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBase extends ViewDataBinding {
    public FrameContainerBase(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
    }
}
