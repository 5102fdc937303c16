/*
 * Binds an icon-and-text card layout whose views are mapped once by mapBindings into four slots
 * and passed to the base class. The root, in slot 0, serves as the content layout. The binding is
 * stored on the root view before the first rebind, and no expressions are bound, so a rebind only
 * clears the dirty flag.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class IconTextCardBinding extends ChildPanelBinding {

    /**
     * Maps view ids to slots 1 to 3; the root takes slot 0, which is why mapBindings is asked for
     * 4 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with all bits set so the binding reads as pending until invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.acj, 1);
        viewIdMap.put(R.id.e5e, 2);
        viewIdMap.put(R.id.q1x, 3);
    }

    public IconTextCardBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private IconTextCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 becomes iconView, slot 0 contentLayout, slot 2 titleView, and slot 3 is passed as
        // the last argument.
        super(component, view, 0
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]

        );
        // Clears the root's layout tag once it has been mapped.
        this.contentLayout.setTag((Object) null);
        view.setTag(R.id.o9l, this);
        this.invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
