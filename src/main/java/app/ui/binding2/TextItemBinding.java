/*
 * Binds a layout whose root is itself a TextView. mapBindings, with one slot and no id or include
 * table, returns just the root, which goes straight to the base class as textView. invalidateAll
 * sets 0x1 and requests a rebind, and executeBindings clears it.
 */
package app.ui.binding2;

import android.view.View;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

    public class TextItemBinding extends TextBindingBase  {

    public long mDirtyFlags = -1L;

    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root view, cast to TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.textView.setTag(null);
        root.setTag(R.id.o9l, this);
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
