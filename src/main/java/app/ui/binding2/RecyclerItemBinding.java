/*
 * Binds a layout holding one RecyclerView under a linear-layout root. mapBindings fills two slots,
 * the RecyclerView at 1 and the root at 0. A dirty-flag word, guarded by the object's lock, is set
 * by invalidateAll and cleared by executeBindings, which binds nothing else.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

    public class RecyclerItemBinding extends RecyclerItemBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.ikr, 1);
    }

    public RecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the single id above at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root under this id, so it can be looked up from the view.
        root.setTag(R.id.o9l, this);
        // Sets the flag to 0x1 and requests a rebind; hasPendingBindings stays true until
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
