/*
 * Wires a constraint-layout panel holding a Lottie animation view, a frame, a text view and two
 * included sub-layouts. mapBindings fills six slots from the include and id tables. The
 * constructor passes them to the base class, makes this binding the container of both included
 * bindings, then invalidates everything. In the dirty word, bit 0x1 tracks the first included
 * binding, 0x2 the second and 0x4 a full rebind. Invalidation, pending checks, the lifecycle owner
 * and executeBindings are all passed on to both children.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.common.binding.IncludedPanelBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

    public class ChildPanelLottieBinding extends ChildPanelLottieBindingBase  {

    /**
     * Six slots: root 0, the two includes at 1 and 2, and the three id-mapped views at 3 to 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Both layouts are included inside the view at slot 0; "pee" fills slot 1 and "m5o" slot
        // 2, so mapBindings places child bindings there rather than plain views.
        sIncludes.setIncludes(0,
                new String[]{"pee", "m5o"}, new int[]{1, 2},
                new int[]{R.layout.pee, R.layout.m5o});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gk5, 3);
        sViewsWithIds.put(R.id.ron, 4);
        sViewsWithIds.put(R.id.mxg, 5);
    }

    public ChildPanelLottieBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChildPanelLottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two included bindings, watched as field 0
        // (contentLottie) and field 1 (includedProcLayout) in onFieldChange.
        super(bindingComponent, root, 2
            , (ChildPanelBinding) bindings[2], (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (IncludedPanelBinding) bindings[1], (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ViewDataBinding procLayout = this.includedProcLayout;
        if (procLayout != null) {
            // With the container set, the child's rebind requests go through this binding, so one
            // pass refreshes the whole panel.
            procLayout.mContainingBinding = this;
        }
        ViewDataBinding contentLayout = this.contentLottie;
        if (contentLayout != null) {
            contentLayout.mContainingBinding = this;
        }
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated before this binding schedules its own rebind.
        contentLottie.invalidateAll();
        includedProcLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child makes the panel pending even when this binding's own flag
        // is 0.
        if (contentLottie.hasPendingBindings()) {
            return true;
        }
        if (includedProcLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner as the parent, so the whole panel shares one lifecycle.
        contentLottie.setLifecycleOwner(lifecycleOwner);
        includedProcLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentLottie((IncludedPanelBinding) object, fieldId);
            case 1 :
                return onChangeIncludedProcLayout((ChildPanelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the first included binding ORs in bit 0x1 and returns true to ask for a
     * rebind; for example, flags 0x0 become 0x1. Any other field id is ignored.
     */
    private boolean onChangeContentLottie(IncludedPanelBinding ContentLottie, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedProcLayout(ChildPanelBinding IncludedProcLayout, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All bits are cleared without being read, since the panel itself binds no
            // expressions.
            mDirtyFlags = 0;
        }
        // update the included layouts
        executeBindingsOn(contentLottie);
        // executeBindingsOn runs each child's pending bindings now, instead of leaving them to a
        // separate pass.
        executeBindingsOn(includedProcLayout);
    }
}
