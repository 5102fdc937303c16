/*
 * Binds a two-slot layout: the root LinearLayout and one ad container view found by id. The public
 * constructor resolves both views with mapBindings, passes them to the base class, then marks the
 * binding dirty. No observable fields are declared, so each rebind only resets dirtyFlags.
 */
package app.layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.vellafen.baselib.view.layout.AdContainerFrameLayout;

import androidx.databinding.DataBindingComponent;

public class AdContainerBinding extends AdBindingBase {

    /**
     * Maps a view id to its slot in the array that mapBindings returns; slot 0 is the root, so the
     * single id takes slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.y56, 1);
    }

    /**
     * Starts at -1 so every bit reads dirty until invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public AdContainerBinding(@NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root) {
        // The count 2 must equal the highest slot index plus one, or bindings[1] would be out of
        // range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout before handing them to the base binding
    private AdContainerBinding(final DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {
        super(bindingComponent, root, 0, (AdContainerFrameLayout) bindings[1], (LinearLayout) bindings[0]);
        // rootLayout comes from the base class; clearing its tag removes the marker mapBindings
        // used to find it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
