/*
 * Concrete binding over TabPagerBaseBinding. mapBindings places four id-mapped views into a
 * five-slot array, and the private constructor casts them to FrameLayout, TabLayout, View and
 * ViewPager. It then attaches itself to the root and requests a rebind. executeBindings sets no
 * view values; it only resets the dirty flags under the instance lock.
 */
package app.ui.binding.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class TabPagerBinding extends TabPagerBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ji2, 1);
        sViewsWithIds.put(R.id.j67, 2);
        sViewsWithIds.put(R.id.va9, 3);
        sViewsWithIds.put(R.id.o_8, 4);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private  TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Table order and parameter order differ: bindings[4] is adContainer, bindings[3]
        // tabLayout, bindings[2] the shadow view and bindings[1] viewPager, so changing either
        // order means changing this mapping too.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Synchronized so a flag write here cannot interleave with executeBindings or
        // hasPendingBindings running on another thread.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
