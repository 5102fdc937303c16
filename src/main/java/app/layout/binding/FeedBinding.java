/*
 * Binds a feed layout: a LinearLayout root kept here as contentLayout, plus a RecyclerView, a
 * TextView and a FrameLayout passed to the base class. Views are located once through mapBindings
 * with the id map below. After that the class only tracks one dirty bit, set by invalidateAll and
 * cleared by executeBindings, since no observable data is bound.
 */
package app.layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class FeedBinding extends BaseFeedBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Three ids fill slots 1 to 3 of a four-slot array.
        sViewsWithIds.put(R.id.yuc, 1);
        sViewsWithIds.put(R.id.y1i, 2);
        sViewsWithIds.put(R.id.n1g, 3);
    }

    @NonNull
    public final LinearLayout contentLayout;

    public long dirtyFlags = -1L;

    public FeedBinding(@NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout before handing them to the base binding
    private FeedBinding(final DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {
        // Base order is slot 3 (RecyclerView), slot 1 (TextView), slot 2 (FrameLayout); a view of
        // the wrong type at a slot fails with ClassCastException during construction.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[1],
            (FrameLayout) bindings[2]);
        this.contentLayout = (LinearLayout) bindings[0];
        // Drops the tag mapBindings matched on; this binding no longer needs it.
        this.contentLayout.setTag(null);
        // Lets code holding the root view get this binding back through that key.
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
        // The base gets 0 local fields, so there is no field id to handle and the answer is false.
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
