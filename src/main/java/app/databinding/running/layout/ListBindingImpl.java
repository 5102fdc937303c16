/*
 * Concrete binding for a toolbar-list layout: mapBindings fills five slots, slots 1 to 4 are cast
 * into the ToolbarListBinding constructor and slot 0 is kept as the root layout, then
 * invalidateAll marks the binding dirty and requests a rebind. With no bound expressions,
 * executeBindings only clears the flags.
 */
package app.databinding.running.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class ListBindingImpl extends ToolbarListBinding {

    // views
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1, and executeBindings returns it
     * to 0.
     */
    public long dirtyFlags = -1;


    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        // Ids jbi, nd5, v7p and ydy map to slots 1 to 4; slot 0 stays for the root.
        viewIndices.put(R.id.jbi, 1);
        viewIndices.put(R.id.nd5, 2);
        viewIndices.put(R.id.v7p, 3);
        viewIndices.put(R.id.ydy, 4);
    }


    public ListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndices));
    }

    private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the empty-state view, 4 the list, 1 the AutoInsetView and 2 the toolbar,
        // matching the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.tz.gg.pipe.view.AutoInsetView) bindings[1]
                , (com.mc.cpyr.running.common.widgets.TextToolbar) bindings[2]
        );
        // INDEX_NONE comes from ToolbarListBinding and equals 0, the root's slot.
        this.rootLayout = (ConstraintLayout) bindings[INDEX_NONE];
        this.rootLayout.setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // This layout has no bound expressions; only the dirty flags are cleared.
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
