/*
 * Binds a layout with a button, a title, an icon and a subtitle found by id, and passes them to
 * ActionPanelBinding in slot order. There are no bound expressions, so invalidateAll and
 * executeBindings only set and clear a one-bit dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.siandroidlu.gdctsoptic.yj.R;

/** Binding of a scene row with its action button (layout lfd). */
public class ActionPanelBindingImpl extends ActionPanelBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots: 1 is the action Button, 2 the title TextView, 3 the icon ImageView and 4 the
        // subtitle TextView. The constructor casts each slot to that type, so changing a view's
        // type in the layout needs the cast changed too.
        sViewsWithIds.put(R.id.scene_row_action, 1);
        sViewsWithIds.put(R.id.scene_row_title, 2);
        sViewsWithIds.put(R.id.scene_row_icon, 3);
        sViewsWithIds.put(R.id.scene_row_subtitle, 4);
    }

    private long mDirtyFlags = -1L;

    public ActionPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActionPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (TextView) bindings[2],
                (ImageView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.o9l, this);
        // requestRebind schedules the first executeBindings for a later frame rather than running
        // it inside the constructor.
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
