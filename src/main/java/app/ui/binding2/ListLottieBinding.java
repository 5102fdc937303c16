/*
 * Wires a list panel with a Lottie view, two text views, a RecyclerView and two included
 * sub-layouts. mapBindings fills seven slots from the include and id tables. The constructor
 * passes them to the base class, links both included bindings back to this one, and invalidates
 * all. In the dirty word, 0x1 follows the first included binding, 0x2 the second and 0x4 means
 * full rebind. Invalidation, pending checks, the lifecycle owner and binding execution are all
 * forwarded to both children.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.common.binding.IncludedPanelBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

    public class ListLottieBinding extends LottieListBindingBase  {

    /**
     * Seven slots: root 0, includes 1 and 2, and id-mapped views 3 to 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes.setIncludes(0,
                new String[]{"pee", "m5o"}, new int[]{1, 2}, new int[]{R.layout.pee, R.layout.m5o});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.uq4, 3);
        sViewsWithIds.put(R.id.j2d, 4);
        sViewsWithIds.put(R.id.rdw, 5);
        sViewsWithIds.put(R.id.nq9, 6);
    }

    public ListLottieBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListLottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, the included bindings: field 0 is contentLottie and field 1 is
        // includedProcLayout. The cast order follows the base parameters, not the slot numbers.
        super(bindingComponent, root, 2
            , (ChildPanelBinding) bindings[2], (IncludedPanelBinding) bindings[1]
            , (android.widget.TextView) bindings[5], (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[3]
            );
        ViewDataBinding procLayout = this.includedProcLayout;
        if (procLayout != null) {
            // Making this the containing binding routes the child's rebind requests through the
            // parent.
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
        // Each child is invalidated too, then one rebind is requested for the whole tree.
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
        // The list counts as pending if its own flag or either child still has work.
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
        // Children share the parent's lifecycle owner.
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
     * A field id of 0 from the first included binding sets bit 0x1 and returns true, so a rebind
     * is scheduled; for example, 0x4 becomes 0x5.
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
    /**
     * Same rule for the second included binding, using bit 0x2.
     */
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
            // The flags are cleared without being checked; this layout binds no expressions of its
            // own.
            mDirtyFlags = 0;
        }
        // update the included layouts
        executeBindingsOn(contentLottie);
        // Runs each child's pending bindings immediately, as part of this pass.
        executeBindingsOn(includedProcLayout);
    }
}
