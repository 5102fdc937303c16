/*
 * Binds a layout whose root is a FrameLayout holding one EmptyView. The constructor maps the view
 * tree into a two-slot array, hands the EmptyView to the superclass and schedules a first pass. No
 * values are bound, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.ui.binding.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.running.common.widgets.EmptyView;

import cn.siandroidlu.gdctsoptic.yj.R;

/** Binding of the loading page (layout activity_loading): its empty view. */
public class EmptyStateBaseBindingImpl extends EmptyStateBaseBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.main_empty lands in slot 1 of the mapped array; slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.main_empty, 1);
    }

    private final FrameLayout mboundView0;
    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true until the first
     * executeBindings; invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public EmptyStateBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private EmptyStateBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EmptyView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
