/*
 * Binds the sleep dialog layout and passes five mapped views to the AdLoader base constructor:
 * start time, end time and duration texts, a close image and a confirm button. As with the card
 * binding, the constructor tags the root and calls invalidateAll. That sets the dirty flag to 1
 * and requests a bind that only clears it again, since no variables are bound.
 */
package app.module.feature.ui.sleep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import cn.siandroidlu.gdctsoptic.yj.R;

import app.walk.core.module.sleep.databinding.AdLoader;

public class MoneyDialogFragment extends AdLoader {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.sleep_start_time, 1);
        viewIdMap.put(R.id.sleep_end_time, 2);
        viewIdMap.put(R.id.sleep_duration, 3);
        viewIdMap.put(R.id.sleep_close, 4);
        viewIdMap.put(R.id.sleep_confirm, 5);
    }

    private long dirtyFlags = -1L;

    public MoneyDialogFragment(DataBindingComponent bindingComponent, View rootView) {
        // Six slots: the root at 0 and the five ids at 1 to 5. An id mapped to 6 or above would
        // fall outside this array.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, null, viewIdMap));
    }

    private MoneyDialogFragment(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. bindings[0], the root, is
        // not passed on.
        super(bindingComponent, rootView, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatButton) bindings[5]);
        rootView.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables. Any nonzero value makes
            // hasPendingBindings return true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
