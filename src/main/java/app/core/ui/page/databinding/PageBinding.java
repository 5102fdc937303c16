/*
 * Maps a view tree into three slots by binding tags alone, keeping slot 1 as the content
 * FrameLayout and slot 2 as the loading view; slot 0 is not kept.
 */
package app.core.ui.page.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class PageBinding extends RootViewBinding {
    public final FrameLayout pageContent;
    public final View loadingView;

    public PageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        pageContent = (FrameLayout) bindings[1];
        loadingView = (View) bindings[2];
    }
}
