/*
 * Connects an inflated dialog layout to its views. The static id table tells mapBindings which
 * slot each view fills, and the private constructor casts those slots into the base class and the
 * root field. One dirty-flag word, read and written under the object's lock, records whether a
 * rebind is pending; nothing is bound, so a rebind only clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

    public class AdDialogBinding extends AdDialogBindingBase  {

    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root, so ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with the single full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    static {
        sViewsWithIds.put(R.id.y4_, 1);
        sViewsWithIds.put(R.id.lgf, 2);
    }

    public AdDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AdDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on its root view under that id key, so it can be fetched back from
        // the view.
        root.setTag(R.id.o9l, this);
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
