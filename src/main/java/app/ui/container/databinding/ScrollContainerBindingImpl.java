/*
 * Concrete container binding that wraps the purse layout inside a scroll view and passes its work
 * on to that nested binding. The constructor maps the slots, records itself as the container of
 * the included binding, and invalidates both. executeBindings clears its own flags and then runs
 * the inner binding. Pending state, invalidation and the lifecycle owner are forwarded to the
 * inner binding, so the pair behave as one unit.
 */
package app.ui.container.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.siandroidlu.gdctsoptic.yj.R;

public class ScrollContainerBindingImpl extends ContainerBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. Inside slot 1, the scroll view, the layout named dro is included, and
        // its binding lands in slot 2, which the constructor passes up as innerBinding.
        INCLUDES = new IncludedLayouts(4);
        INCLUDES.setIncludes(
                1,
                new String[] {"dro"},
                new int[] {2},
                new int[] {R.layout.dro}
                );

        sViewsWithIds = new SparseIntArray();
        // Slot 3 holds the content frame, found by id.
        sViewsWithIds.put(R.id.anq, 3);
    }
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;

    public ScrollContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }
    private ScrollContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the inner binding, matching the
        // case in onFieldChange.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[3]
                , (PurseLayoutBinding) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);

        // Marks this binding as the container of the inner one, so rebind requests from the inner
        // binding are routed through this one.
        setContainedBinding(this.innerBinding);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The inner binding is run here, so one pass updates both levels.
        executeBindingsOn(this.innerBinding);
    }

    // dirty flag: 0x1 when the included layout changed, 0x2 after invalidateAll
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInnerBinding(((PurseLayoutBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeInnerBinding(PurseLayoutBinding innerBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A change in field 0 of the inner binding sets bit 0x1, which makes
                    // hasPendingBindings report true.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the inner binding uses the same owner as this one.
        innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either level has work.
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the inner binding too sets its dirty bit, so executeBindingsOn has work to
        // run on the next pass.
        innerBinding.invalidateAll();
        requestRebind();
    }
}
