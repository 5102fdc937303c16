/*
 * Binds a layout with a container, a status view, a panel, open and back buttons and a toolbar,
 * all found by id, and hands them to ActionBarBinding. This class keeps the root ConstraintLayout
 * itself. The only state is a dirty flag, set by invalidateAll and cleared by executeBindings, and
 * every read and write of it locks on this binding.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public class ActionBarBindingImpl extends ActionBarBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, becomes 1 after the constructor's invalidateAll, then 0 after executeBindings.
     * Any nonzero value counts as pending.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // This id comes from another package's R class, not the app's.
        sViewsWithIds.put(com.qq.e.R.id.container, 1);
        sViewsWithIds.put(R.id.lock_settings_status, 2);
        sViewsWithIds.put(R.id.lock_settings_panel, 3);
        sViewsWithIds.put(R.id.lock_settings_open, 4);
        sViewsWithIds.put(R.id.lock_settings_back, 5);
        sViewsWithIds.put(R.id.lock_settings_toolbar, 6);
    }

    public ActionBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, and 1 to 6 follow sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (View) bindings[2],
                (ConstraintLayout) bindings[3],
                (AppCompatButton) bindings[4],
                (AppCompatImageButton) bindings[5],
                (ConstraintLayout) bindings[6]);
        // Slot 0 is read only after the super call, because Java requires super to come first. It
        // must be a ConstraintLayout or the cast throws.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
