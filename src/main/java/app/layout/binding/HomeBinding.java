/*
 * Binds the home layout: a ConstraintLayout root kept here and fourteen further views resolved by
 * id and handed to the base class. mapBindings fills a fifteen-slot array from the id map, and the
 * private constructor casts each slot to the type the base expects. The binding then marks itself
 * dirty. With no observable fields, executeBindings has nothing to apply and only clears the dirty
 * flag.
 */
package app.layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class HomeBinding extends BaseLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 14 in order; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.k18, 1);
        sViewsWithIds.put(R.id.vbg, 2);
        sViewsWithIds.put(R.id.xqr, 3);
        sViewsWithIds.put(R.id.n4l, 4);
        sViewsWithIds.put(R.id.paw, 5);
        sViewsWithIds.put(R.id.zz_, 6);
        sViewsWithIds.put(R.id.bxl, 7);
        sViewsWithIds.put(R.id.elo, 8);
        sViewsWithIds.put(R.id.ey7, 9);
        sViewsWithIds.put(R.id.amv, 10);
        sViewsWithIds.put(R.id.r11, 11);
        sViewsWithIds.put(R.id.dlc, 12);
        sViewsWithIds.put(R.id.ria, 13);
        sViewsWithIds.put(R.id.z21, 14);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public HomeBinding(@NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root) {
        // 15 is the fourteen ids plus the root; adding an id means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout before handing them to the base binding
    private HomeBinding(final DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {
        // Slots are passed in base-constructor order, not slot order: the first three are 9, 8 and
        // 1. Each cast must match the view at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[9], (LinearLayout) bindings[8],
            (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[4],
            (ConstraintLayout) bindings[10], (TextView) bindings[3], (TextView) bindings[7],
            (TextView) bindings[12], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[5],
            (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[11],
            (ConstraintLayout) bindings[14]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since the only state tracked is whether a rebind is pending.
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
        // Zero local fields were registered, so every change report is ignored.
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
