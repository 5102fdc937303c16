/*
 * Binds a root ConstraintLayout that includes two child layouts next to an animation view and two
 * text views. The static tables give mapBindings six slots: slot 0 is the root, slots 1 and 2 hold
 * the bindings of the included layouts, and slots 3 to 5 come from idToIndex. Invalidation,
 * pending checks, execution and the lifecycle owner all pass to this binding and then to both
 * children. A field change reported by either child sets its own bit in pendingFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.common.binding.ContentLayoutBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class MainPanelBinding extends MainPanelBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The includes sit directly under slot 0 (the root). They are tagged "pee" and "m5o", and
        // their bindings go to slots 1 and 2, built from the layouts given.
        includedLayouts.setIncludes(0,
                new String[]{"pee", "m5o"},
                new int[]{1, 2},
                new int[]{R.layout.pee, R.layout.m5o});

        idToIndex.put(R.id.x4c, 3);
        idToIndex.put(R.id.n07, 4);
        idToIndex.put(R.id.wso, 5);
    }

    public long pendingFlags = -1L;

    public final ConstraintLayout rootLayout;

    public MainPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, idToIndex));
    }

    private MainPanelBinding(DataBindingComponent bindingComponent, View root, Object[] views) {

        // The count 2 reserves two observed fields for the included bindings; onFieldChange treats
        // field 0 as the ContentLayoutBinding and field 1 as the IncludedBinding.
        super(
                bindingComponent,
                root,
                2,
                (IncludedBinding) views[2],
                (ContentLayoutBinding) views[1],
                (LottieAnimationView) views[3],
                (TextView) views[4],
                (TextView) views[5]);
        // Linking each child back to this binding sends a child's rebind request through the
        // containing binding instead of scheduling it separately.
        ViewDataBinding viewDataBinding = this.includedBinding;
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        viewDataBinding = this.childBinding;
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }

        rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.o9l, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }

        // Children run after this binding's flags are cleared, so both finish within the parent's
        // pass.
        childBinding.executeBindings();
        includedBinding.executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }

        // A child with pending work keeps the whole panel pending even when this binding's own
        // mask is 0.
        if (childBinding.hasPendingBindings()) {
            return true;
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is this binding's own dirty bit, above bits 1 and 2 used for the children.
            // Assigning 4 replaces any child bits, and both children are invalidated directly
            // right after.
            this.pendingFlags = 4L;
        }

        childBinding.invalidateAll();
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeChildBinding((ContentLayoutBinding) object, fieldId);
            case 1:
                return onChangeIncludedBinding((IncludedBinding) object, fieldId);
        }
        return false;
    }

    // Marks the child layout dirty (bit 1) when any of its fields changes.
    private boolean onChangeChildBinding(ContentLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    // Marks the included layout dirty (bit 2) when any of its fields changes.
    private boolean onChangeIncludedBinding(IncludedBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included layouts observe lifecycle-aware data with the
        // same owner as the panel.
        super.setLifecycleOwner(lifecycleOwner);
        childBinding.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
