/*
 * Binding built in one of two ways: from a root view, where its three views are found through
 * mapBindings and the id table, or from views a subclass already holds, passed straight in. Only
 * the root-view path clears the root's tag, registers the binding under R.id.o9l and invalidates.
 * Its dirty-flag cycle carries no variables, so it only tracks whether a rebind was requested.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

/** Binding of one step row of a scene (layout a5d): its text, the done mark and the running mark. */
public class ViewBindingBase extends ViewDataBinding {

    /**
     * By the slot numbers the private constructor reads, scene_step_done fills arrowView and
     * scene_step_running fills badgeView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scene_step_title, 1);
        sViewsWithIds.put(R.id.scene_step_done, 2);
        sViewsWithIds.put(R.id.scene_step_running, 3);
    }

    public final TextView titleView;
    public final View arrowView;
    public final View badgeView;
    private long mDirtyFlags = -1L;

    public ViewBindingBase(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * Skips the id lookup and the invalidateAll call, so an instance built here starts with
     * mDirtyFlags at -1 and no rebind requested.
     */
    public ViewBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleView,
            View arrowView, View badgeView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.arrowView = arrowView;
        this.badgeView = badgeView;
    }

    private ViewBindingBase(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (TextView) bindings[1];
        this.arrowView = (View) bindings[2];
        this.badgeView = (View) bindings[3];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        return false;
    }
}
