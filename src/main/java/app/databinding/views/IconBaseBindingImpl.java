/*
 * Binds the icon at slot 1, found by id, and keeps slot 0 as a FrameLayout; the superclass gets
 * the icon and null for its last view. One dirty bit tracks rebinding: it starts with all bits
 * set, and invalidateAll sets it to 1 and requests a rebind. executeBindings clears it, and
 * hasPendingBindings stays true until then.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import cn.siandroidlu.gdctsoptic.yj.R;

/** Binding of the loading dialog (layout dialog_loading): its spinning icon. */
public class IconBaseBindingImpl extends IconBaseBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_icon, 1);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public IconBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private IconBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], null);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root frame's binding tag is cleared once the tree is mapped, and the root is then
        // tagged with this binding under o9l.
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
