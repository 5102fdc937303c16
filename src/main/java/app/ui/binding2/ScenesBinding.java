/*
 * Concrete binding that finds its three views once at construction, through mapBindings and the id
 * table, and keeps them as final fields. It has no bound variables, so its dirty-flag cycle only
 * records whether a rebind was asked for: invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

/** Binding of a scene's step list (layout qnp): its title, subtitle and the list of steps. */
public class ScenesBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which is why
     * mapBindings is asked for 4 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scene_list_title, 1);
        sViewsWithIds.put(R.id.scene_list_subtitle, 2);
        sViewsWithIds.put(R.id.scene_list, 3);
    }

    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView sceneList;
    /**
     * Starts with all bits set, and the constructor then sets it to 1, so a binding is pending
     * either way until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ScenesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ScenesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (TextView) bindings[1];
        this.subtitleView = (TextView) bindings[2];
        this.sceneList = (RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under the R.id.o9l key, after the plain tag on
        // bindings[0] has been cleared.
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so running the bindings only marks everything
            // clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since no observable is tracked and so no change can
        // trigger a rebind.
        return false;
    }
}
