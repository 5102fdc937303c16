/*
 * Binds a banner layout of an icon and two text views: the constructor maps the tree into a
 * four-slot array, passes slots 1 to 3 to TextPairBaseBinding, keeps slot 0 as the root
 * ConstraintLayout and registers itself on the root view. Nothing is bound, so rebinding only
 * clears the dirty flags.
 */
package app.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class TipBannerBinding extends TextPairBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 is the icon, 2 the label and 3 the value text; the count of 4 given to
        // mapBindings is one more than the top slot.
        sViewsWithIds.put(R.id.xmd, 1);
        sViewsWithIds.put(R.id.n7z, 2);
        sViewsWithIds.put(R.id.sk2, 3);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public TipBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TipBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the only view found through a binding tag, so it is the only one whose tag is
        // cleared.
        this.mboundView0.setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
