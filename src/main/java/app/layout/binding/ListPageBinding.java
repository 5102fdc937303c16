/*
 * Binds a list page: a LinearLayout root kept as contentLayout, plus a top bar layout, a title, a
 * FrameLayout and a RecyclerView passed to the base class. The ids come from two R classes but
 * share one map, from which mapBindings fills a five-slot array. The binding then requests its
 * first bind and afterwards only tracks one dirty bit.
 */
package app.layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.R;

import androidx.databinding.DataBindingComponent;

public class ListPageBinding extends BaseListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R here is the library class imported above; the app's own ids below are written fully
        // qualified.
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(cn.siandroidlu.gdctsoptic.yj.R.id.s5h, 3);
        sViewsWithIds.put(cn.siandroidlu.gdctsoptic.yj.R.id.f39, 4);
    }

    @NonNull
    public final LinearLayout contentLayout;

    public long dirtyFlags = -1L;

    public ListPageBinding(@NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root) {
        // Five slots: the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout before handing them to the base binding
    private ListPageBinding(final DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {
        // Passed in base order as slots 4, 3, 2, 1; each cast must match the view found at that
        // slot.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (FrameLayout) bindings[3],
            (TextView) bindings[2], (ConstraintLayout) bindings[1]);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        // The key must be the app's id, hence the qualified name, because plain R in this file is
        // the library's class.
        root.setTag(cn.siandroidlu.gdctsoptic.yj.R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit.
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
        // With no local fields, nothing is observed and false is always returned.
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
