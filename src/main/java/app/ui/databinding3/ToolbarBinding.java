/*
 * Concrete binding with no bound expressions for a layout of scalable text views, a button, a
 * frame and an image view. It maps the views into array slots, hands them to ViewBindingBase and
 * keeps only the root. dirtyFlags only marks that a rebind is pending: executeBindings just clears
 * it, and onFieldChange never reports a change.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.vellafen.admodule.ui.CompatRecycledImageView;
import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;

import androidx.databinding.DataBindingComponent;

public class ToolbarBinding extends ViewBindingBase {
    public final ConstraintLayout root;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; any non-zero value counts as
     * pending.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rp0, 1);
        sViewsWithIds.put(com.qq.e.R.id.title, 2);
        sViewsWithIds.put(R.id.hvp, 3);
        sViewsWithIds.put(R.id.rdg, 4);
        sViewsWithIds.put(R.id.hkw, 5);
    }

    public ToolbarBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: index 0 is the root and 1 to 5 are the ids listed in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot order differs from the parameter order, and each cast must match the view type in
        // its slot or construction throws ClassCastException.
        super(bindingComponent, view, 0, (TextScaleButton) objArr[5], (TextScaleTextView) objArr[3], (FrameLayout) objArr[1], (CompatRecycledImageView) objArr[4], (TextScaleTextView) objArr[2]);
        this.root = (ConstraintLayout) objArr[0];
        this.root.setTag(null);
        view.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until the next executeBindings
            // clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
