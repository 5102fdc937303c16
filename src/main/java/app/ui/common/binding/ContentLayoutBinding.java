/*
 * Abstract binding base that widens executeBindings to public and abstract, so each subclass must
 * supply it and any caller can run it.
 */
package app.ui.common.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentLayoutBinding extends ViewDataBinding {

    public ContentLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public abstract void executeBindings();
}
