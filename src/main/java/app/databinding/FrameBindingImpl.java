/*
 * Binds the two frames of its layout with no variables, tracking one dirty bit so data binding
 * knows whether a rebind is pending. mDirtyFlags starts with all bits set. The constructor's
 * invalidateAll sets it to 1 and asks for a rebind, and executeBindings clears it to 0, after
 * which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import cn.siandroidlu.gdctsoptic.yj.R;

/**
 * Binding of the red-packet container page (layout activity_container): the ad frame and the page frame.
 */
public class FrameBindingImpl extends FrameBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_frame, 1);
        sViewsWithIds.put(R.id.right_frame, 2);
    }

    private long mDirtyFlags = -1L;

    public FrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2, found by the ids in sViewsWithIds, go to FrameBinding as the left and
        // right frames; slot 0 only has its tag cleared.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
