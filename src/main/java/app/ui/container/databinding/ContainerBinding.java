/*
 * Abstract data-binding base for a container layout. It exposes a content frame and the nested
 * purse binding as final public fields, which the constructor sets once, right after the
 * ViewDataBinding super call.
 */
package app.ui.container.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    public final FrameLayout contentFrame;
    public final PurseLayoutBinding innerBinding;

    public ContainerBinding(Object bindingComponent, View root, int i,
                               FrameLayout contentFrame,
                                PurseLayoutBinding innerBinding
    ) {
        super(bindingComponent, root, i);
        this.contentFrame = contentFrame;
        this.innerBinding = innerBinding;
    }
}
