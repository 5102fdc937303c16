/*
 * Binds an item layout made of an image and two text views under a constraint-layout root.
 * mapBindings fills four slots from the id table, and the constructor passes slots 1 to 3 to the
 * base class and keeps slot 0 as the root. The dirty word is set by invalidateAll and cleared by
 * executeBindings, both under the object's lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

    public class ImageItemBinding extends ImageItemBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.rf4, 1);
        sViewsWithIds.put(R.id.xbc, 2);
        sViewsWithIds.put(R.id.mst, 3);
    }

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three ids above at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order image (1), text (2), text (3) matches the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.o9l, this);
        // Replaces the initial all-ones flag with 0x1 and requests a rebind, so the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
