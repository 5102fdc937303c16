/*
 * Concrete tools-page binding: it maps the layout's four tagged views and hands them to
 * FragmentToolsBinding.
 */
package app.scenes.module.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout z8b: the toolbar and the tools grid. */
public class FragmentToolsBindingImpl extends FragmentToolsBinding {

    public FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so slots 0 to 3 are filled only from the inflated layout's
        // binding tags; slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become the toolbar pair and slot 3 the grid; a slot left empty passes
        // through as null. Afterwards the tags that mapping read are cleared.
        super(bindingComponent, root, 0,
                new ToolbarViews((FrameLayout) bindings[1], (Toolbar) bindings[2]),
                (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        // Stores this binding on the root under the key o9l.
        root.setTag(cn.siandroidlu.gdctsoptic.yj.R.id.o9l, this);
    }

    /**
     * No variables or observed fields exist, so invalidation, pending checks, field changes and
     * execution all do nothing.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
