/*
 * Binds a layout whose root is a ConstraintLayout and whose only other bound view is a Lottie
 * animation view at slot 1. Construction resolves both views, hands the animation view to the base
 * class, keeps the root here and requests a first bind. With no observable fields, executeBindings
 * only clears the dirty state.
 */
package app.layout.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;

public class AnimationBinding extends BaseAnimationBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the array from mapBindings; slot 0 is the root, so the array size passed below
        // is 2.
        sViewsWithIds.put(R.id.zmq, 1);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings is true from allocation until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public AnimationBinding(@NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout before handing them to the base binding
    private AnimationBinding(final DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1]);
        // Index 0 is the root view, kept in this class rather than in the base.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under that key, so later code holding only the view
        // can reach it.
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps the write ordered against the clear in executeBindings.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No local fields are observed (the base gets a count of 0), so no change ever triggers a
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
