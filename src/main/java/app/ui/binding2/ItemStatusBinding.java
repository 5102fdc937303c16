/*
 * Binds a status item made of an image, a linear layout and two text views under a
 * constraint-layout root. The root comes from slot 0 and is passed to the base class, which
 * exposes it as rootLayout, so no separate root field is kept here. The dirty word is set under
 * the lock and cleared by executeBindings, which binds nothing.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

    public class ItemStatusBinding extends ItemStatusBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ngy, 1);
        sViewsWithIds.put(R.id.u2b, 2);
        sViewsWithIds.put(R.id.o9x, 3);
        sViewsWithIds.put(R.id.ck3, 4);
    }

    public ItemStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four ids above at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order text (4), linear layout (2), text (3), image (1), root (0) follows the base
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout is assigned by the base class, so it can only be used after super returns.
        this.rootLayout.setTag(null);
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
