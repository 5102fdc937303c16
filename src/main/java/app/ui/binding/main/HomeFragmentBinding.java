/*
 * Data-binding class for a home screen layout: static tables assign each view a slot in a
 * nine-element array filled by mapBindings, and the private constructor casts those slots into the
 * base binding's fields and links the included layout back to this binding. The mDirtyFlags bits
 * record pending work: invalidateAll sets them and requests a rebind, executeBindings clears them
 * and runs the included layout's bindings, and onFieldChange marks bit 1. Invalidation and the
 * lifecycle owner are also passed to the included binding.
 */
package app.ui.binding.main;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.mc.cpyr.running.common.widgets.UserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class HomeFragmentBinding extends WalletScreenBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDE_LAYOUTS;
    public static final SparseIntArray ID_TO_INDEX_MAP;
    /**
     * Starts as -1 so every bit counts as dirty; invalidateAll then sets it to 2.
     */
    public long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts bindLayouts = new ViewDataBinding.IncludedLayouts(9);
        INCLUDE_LAYOUTS = bindLayouts;
        // The layout "layout_home_ten" is included inside the view at slot 1, and its binding
        // fills slot 2.
        bindLayouts.setIncludes(1, new String[]{"layout_home_ten"}, new int[]{2}, new int[]{R.layout.q9l});
        ID_TO_INDEX_MAP = new SparseIntArray();
        // Slots 3 to 8 are found by view id; slots 0 to 2 come from the root view, the tagged
        // container and the include.
        ID_TO_INDEX_MAP.put(R.id.ll_title, 3);
        ID_TO_INDEX_MAP.put(R.id.jbi, 4);
        ID_TO_INDEX_MAP.put(R.id.r6j, 5);
        ID_TO_INDEX_MAP.put(R.id.x5q, 6);
        ID_TO_INDEX_MAP.put(R.id.wtu, 7);
        ID_TO_INDEX_MAP.put(R.id.cyt, 8);
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDE_LAYOUTS, ID_TO_INDEX_MAP));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observable local fields, which matches the single localFieldId 0
        // accepted by onFieldChange.
        super(bindingComponent, view, 1,
                (AppCompatImageView) bindings[8],
                (AutoInsetView) bindings[4],
                (LinearLayout) bindings[3],
                (RelativeLayout) bindings[0],
                (LayoutHomeTenBinding) bindings[2],
                (UserWalletView) bindings[6],
                (NestedScrollView) bindings[1],
                (AppCompatImageView) bindings[7],
                (ConstraintLayout) bindings[5]);
        this.rootLayout.setTag(null);
        if (this.includeHomeTen != null) {
            this.includeHomeTen.mContainingBinding = this;
        }
        this.svContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includeHomeTen);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a rebind covers both bindings.
        if (this.includeHomeTen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.includeHomeTen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with fieldId 0 counts; for example, (0, 0) sets bit 1 and returns
        // true, while (0, 5) returns false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow the same lifecycle.
        this.includeHomeTen.setLifecycleOwner(lifecycleOwner);
    }
}
