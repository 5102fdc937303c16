/*
 * Binds a layout whose only mapped view is its FrameLayout root: mapBindings is asked for one slot
 * with no id map, and slot 0 becomes the inherited rootFrame. There are no variables, so the flags
 * only move from all set to 0x1 on construction and to 0 after executeBindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class FrameItemBinding extends FrameLayoutBindingBase {
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FrameItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        rootFrame.setTag(null);
        root.setTag(R.id.o9l, this);
        // Runs after rootFrame is set and the tag is stored, so the requested rebind sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
