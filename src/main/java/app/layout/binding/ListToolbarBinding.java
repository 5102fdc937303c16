/*
 * Binds a list page with a toolbar: a ConstraintLayout root kept here, plus a RecyclerView, two
 * title views, a Toolbar and an inset view passed to ToolbarPageBinding. mapBindings fills a
 * six-slot array from the id map, and the private constructor passes the slots to the base in
 * reverse order. invalidateAll then requests the first bind. With no observable fields, each
 * executeBindings only clears the dirty flag.
 */
package app.layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.tz.gg.kits.textscale.TextScaleTextView;
import com.tz.gg.pipe.view.AutoInsetView;

import androidx.databinding.DataBindingComponent;

public class ListToolbarBinding extends ToolbarPageBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 5 in order; slot 0 is the root.
        sViewsWithIds.put(R.id.w9s, 1);
        sViewsWithIds.put(R.id.fwn, 2);
        sViewsWithIds.put(R.id.zvy, 3);
        sViewsWithIds.put(R.id.lsj, 4);
        sViewsWithIds.put(R.id.jqi, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ListToolbarBinding(@NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout before handing them to the base binding
    private ListToolbarBinding(final DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {
        // Slots 5 down to 1 match the base parameters recyclerView, titleText, titleText1, toolbar
        // and topbar.
        super(bindingComponent, root, 0, (RecyclerView) bindings[5], (TextView) bindings[4],
            (TextScaleTextView) bindings[3], (Toolbar) bindings[2], (AutoInsetView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on its root so it can be found again from the view.
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so that a concurrent executeBindings cannot interleave with the
            // write.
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
        // The base was given 0 local fields, so no field change is handled.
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
