/*
 * Binds a dialog layout with a ConstraintLayout root, two text views and a button. All four views
 * are resolved by mapBindings and passed to the base class, which holds the root as rootLayout.
 * The binding then marks itself dirty once and, holding no observable fields, clears that state on
 * each executeBindings.
 */
package app.layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class DialogBinding extends BaseDialogBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 3 in the array from mapBindings; slot 0 is the root, so the
        // size below is 4.
        sViewsWithIds.put(R.id.ial, 1);
        sViewsWithIds.put(R.id.a3x, 2);
        sViewsWithIds.put(R.id.kvq, 3);
    }

    public long dirtyFlags = -1L;

    public DialogBinding(@NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout before handing them to the base binding
    private DialogBinding(final DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {
        // Slots are passed in base-constructor order: 1, 3, 2, then the root at 0.
        super(bindingComponent, root, 0, (TextView) bindings[1], (Button) bindings[3],
            (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        // Clears the tag mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the single dirty bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll, until executeBindings resets the flags to
            // 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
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
