/*
 * Abstract data-binding base whose constructor takes a container FrameLayout and a TextView, in
 * that order, with component, root and field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBase extends ViewDataBinding {
    public FrameTextBase(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container, TextView textView) {
        super(bindingComponent, root, localFieldCount);
    }
}
