/*
 * Concrete progress binding that finds a FrameLayout and a ProgressBar by id and passes them,
 * together with the root ConstraintLayout from slot 0, to the AbstractProgressBinding constructor.
 * It holds no variables or dirty state, so every rebind method is empty and no binding is ever
 * pending.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.siandroidlu.gdctsoptic.yj.R;

public class AbstractProgressBindingImpl extends AbstractProgressBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.q4d, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }

    public AbstractProgressBindingImpl(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private AbstractProgressBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ProgressBar) bindings[2], (ConstraintLayout) bindings[0]);
        // Clears the root's tag after the lookup; unlike the other root-view constructors here, it
        // registers nothing under R.id.o9l and does not invalidate.
        root.setTag(null);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
