/*
 * Binds a ConstraintLayout root that holds a RecyclerView and one included ContentLayoutBinding,
 * and keeps the two bindings in step. mapBindings fills three slots (root, include, list), the
 * include is linked back through mContainingBinding, and it is observed as local field 0.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act on this
 * binding first and then pass the same call to the include.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.binding.ContentLayoutBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class RecyclerIncludeBinding extends IncludeBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewIds;
    // bit 0: the included layout changed, bit 1: everything must be rebound
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Declares that the root (index 0) contains one include, stored in slot 1 and inflated
        // from R.layout.pee.
        sIncludes.setIncludes(0,
                new String[]{"pee"}, new int[]{1}, new int[]{R.layout.pee});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.a91, 2);
    }

    public RecyclerIncludeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }

    // index 0 of the mapped views is the root, index 1 the included layout
    private RecyclerIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ContentLayoutBinding) bindings[1], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[2]);
        if (contentBinding != null) {
            // Setting the containing binding makes the include's rebind requests go to this
            // binding, so both are bound in one pass.
            contentBinding.mContainingBinding = this;
        }
        rootLayout.setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind; the include is invalidated too, so the next pass
            // refreshes both.
            mDirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ContentLayoutBinding changedBinding = (ContentLayoutBinding) object;
        // Only fieldId 0, the whole-object change, sets bit 0; for example, flags of 0x2 become
        // 0x3. Any other field id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }
}
