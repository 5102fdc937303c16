/*
 * Binds a ConstraintLayout screen with a toolbar, an inset view, a Lottie animation, two text
 * views, a RecyclerView and one included layout, and keeps the include in step with this binding.
 * mapBindings fills eight slots: the root in 0, the include in 1 and the views in 2 to 7. The
 * include is observed as local field 0, and invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each handle this binding and then forward to the include.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ToolbarRecyclerBinding extends ToolbarBaseBinding {
    /**
     * Sized to the eight binding slots; only the root, index 0, declares an include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewIds;
    // bit 0: the included layout changed, bit 1: everything must be rebound
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ConstraintLayout rootLayout;

    static {
        sIncludes.setIncludes(0,
                new String[]{"m5o"}, new int[]{1},
                new int[]{R.layout.m5o});
        sViewIds = new SparseIntArray();
        // The values 2 to 7 follow the include's slot 1, so adding a view needs a new value and a
        // larger count in the mapBindings call.
        sViewIds.put(R.id.w9s, 2);
        sViewIds.put(R.id.fwn, 3);
        sViewIds.put(R.id.xsd, 4);
        sViewIds.put(R.id.mvl, 5);
        sViewIds.put(R.id.xky, 6);
        sViewIds.put(R.id.yxb, 7);
    }

    public ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }

    // index 0 of the mapped views is the root, index 1 the included layout
    private ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to match the superclass parameters, and each cast
        // must fit the view in that slot.
        super(bindingComponent, root, 1, (IncludedBinding) bindings[1], (LottieAnimationView) bindings[5],
                (TextView) bindings[4], (RecyclerView) bindings[7], (Toolbar) bindings[3], (TextView) bindings[6],
                (AutoInsetView) bindings[2]);
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Binding ends by executing the include, so a pending change there is applied in the same
        // pass.
        executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        IncludedBinding changedBinding = (IncludedBinding) object;
        // Only fieldId 0 dirties this binding: starting from 0x2 after invalidateAll, a
        // whole-include change gives 0x3, while a field id of 3, for example, returns false and
        // leaves the flags alone.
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
        // The include gets the same owner, so lifecycle-aware values in it follow this screen's
        // lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
