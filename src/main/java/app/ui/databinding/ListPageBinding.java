/*
 * Binds the list_page layout: the constructor maps the tree into a five-slot array, passes slots 1
 * to 4 to ListToolbarBaseBinding, keeps slot 0 as the root ConstraintLayout, stores itself on the
 * root view and marks itself dirty. No values are bound, so executeBindings only clears the flags.
 */
package app.ui.databinding;

import android.view.View;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class ListPageBinding extends ListToolbarBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 is the inset view, 2 the toolbar, 3 the header and 4 the list; slot 0 is found
        // through the layout's binding tag.
        sViewsWithIds.put(R.id.jbi, 1);
        sViewsWithIds.put(R.id.nd5, 2);
        sViewsWithIds.put(R.id.v7p, 3);
        sViewsWithIds.put(R.id.ydy, 4);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ListPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.tz.gg.pipe.view.AutoInsetView) bindings[1]
                , (com.mc.cpyr.running.common.widgets.TextToolbar) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings next
            // runs.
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
