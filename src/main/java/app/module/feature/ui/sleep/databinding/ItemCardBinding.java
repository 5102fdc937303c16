/*
 * Binds a card layout whose only mapped view is its countdown text. The public constructor maps
 * two slots, the ConstraintLayout root at 0 and the countdown text at 1, and passes them to
 * CardBaseBinding. It then tags the root and calls invalidateAll to schedule a first bind. No
 * variables are bound, so a bind pass only clears the dirty flag.
 */
package app.module.feature.ui.sleep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.siandroidlu.gdctsoptic.yj.R;

import app.databinding.card.CardBaseBinding;

public class ItemCardBinding extends CardBaseBinding {

    /**
     * Only the countdown text needs an entry here, because the root fills slot 0 of the two-slot
     * array without one.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.countdown_text, 1);
    }

    /**
     * Starts at -1 with every bit dirty. The constructor's invalidateAll sets it to 1, and
     * executeBindings sets it to 0, which hasPendingBindings reports as nothing pending.
     */
    private long dirtyFlags = -1L;

    public ItemCardBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, null, viewIdMap));
    }

    private ItemCardBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0]);
        rootView.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }
}
