/*
 * Binds a root ConstraintLayout holding a FrameLayout and a text view, with no bound expressions.
 * The public constructor maps the tree into a three-slot array via idToIndex. The private one
 * hands the base the FrameLayout from slot 2 and then the text view from slot 1, keeps slot 0 as
 * rootLayout, tags itself onto the root and invalidates. executeBindings only resets the flags
 * that hasPendingBindings checks.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class FrameTextBinding extends FrameTextBase {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long pendingFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        idToIndex.put(R.id.om0, 1);
        // Slot numbers here must match the casts in the private constructor: slot 1 is cast to
        // TextView and slot 2 to FrameLayout.
        idToIndex.put(R.id.iz4, 2);
    }

    public FrameTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, idToIndex));
    }

    private FrameTextBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The base takes the FrameLayout first, so slot 2 comes before slot 1 in this argument
        // list.
        super(bindingComponent, view, 0, (FrameLayout) views[2], (TextView) views[1]);

        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);

        view.setTag(R.id.o9l, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting any nonzero value is enough for hasPendingBindings to report true until the
            // next executeBindings.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
