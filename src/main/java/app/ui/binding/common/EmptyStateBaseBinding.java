/*
 * Abstract data-binding base that exposes one EmptyView; the constructor forwards the common
 * arguments to ViewDataBinding and keeps the view in a final field.
 */
package app.ui.binding.common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.EmptyView;

public abstract class EmptyStateBaseBinding extends ViewDataBinding {
    public final EmptyView emptyView;

    public EmptyStateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
    }

}
