/*
 * Concrete ChildPanelBinding for a layout with no views bound by id: mapBindings fills a single
 * slot with the root. executeBindings, public here as the base requires, only clears the flag that
 * invalidateAll sets.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.siandroidlu.gdctsoptic.yj.R;

public class IncludedBinding extends ChildPanelBinding {

    /**
     * Starts with all bits set, so the binding reports pending work until its first pass.
     */
    private long dirtyFlags = -1L;

    public IncludedBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private IncludedBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        ((View) bindings[0]).setTag(null);
        view.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
