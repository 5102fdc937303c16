/*
 * Binds a card layout to its image, two text views and button. mapBindings fills five slots from
 * the id table; the constructor hands slots 1 to 4 to the base class and keeps slot 0 as the card
 * root. A dirty-flag word, guarded by the object's lock, marks a pending rebind, and
 * executeBindings only clears it because no expressions are bound.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

    public class CardButtonBinding extends CardButtonBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final androidx.cardview.widget.CardView mboundView0;

    static {
        sViewsWithIds.put(R.id.m6s, 1);
        sViewsWithIds.put(R.id.gfi, 2);
        sViewsWithIds.put(R.id.ji7, 3);
        sViewsWithIds.put(R.id.wxe, 4);
    }

    public CardButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the card root at 0 and the four ids above at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CardButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views as button (slot 4), text (3), image (1), text (2), so this
        // order follows the base's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4], (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]
            );
            this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.o9l, this);
        // Sets the flag to 0x1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
