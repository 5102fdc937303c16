/*
 * Binds an item rooted at a ConstraintLayout with no observable variables: mapBindings fills five
 * slots, slot 0 is kept as rootLayout, and slots 4, 2, 3 and 1 go to LinearBindingBase in the
 * order its constructor expects. Dirty flags go from all set to 0x1 in the constructor's
 * invalidateAll, which requests a rebind, and executeBindings just clears them.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class ConstraintItemBinding extends LinearBindingBase {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ConstraintLayout rootLayout;

    static {
        sViewIds.put(R.id.mhw, 1);
        sViewIds.put(R.id.lar, 2);
        sViewIds.put(R.id.e2v, 3);
        sViewIds.put(R.id.x9, 4);
    }

    public ConstraintItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    // index 0 of the mapped views is the root
    private ConstraintItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in that slot; swapping slot numbers would fail with
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[3],
                (ImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.o9l, this);
        // Called last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
