/*
 * Binds a sign-in record row with two icons, two titles and a divider, and no data variables. The
 * constructor maps 6 slots and hands five views to BaseIconTitleBinding. Invalidation and
 * executeBindings only set and clear one dirty bit, so the views keep what the layout defines.
 */
package app.ui.binding.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class SignRecordBinding extends BaseIconTitleBinding {
    public static final SparseIntArray ID_TO_INDEX_MAP = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        ID_TO_INDEX_MAP.put(R.id.uwx, 1);
        ID_TO_INDEX_MAP.put(com.qq.e.R.id.title, 2);
        ID_TO_INDEX_MAP.put(R.id.vdb, 3);
        ID_TO_INDEX_MAP.put(R.id.hkw, 4);
        ID_TO_INDEX_MAP.put(com.qq.e.R.id.view, 5);
    }

    public SignRecordBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, ID_TO_INDEX_MAP));
    }

    private SignRecordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are not passed in order: slot 4 becomes the first icon and slot 1 the second, slot
        // 3 the first title and slot 2 the second, and slot 5 the divider.
        super(bindingComponent, view, 0,
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (View) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once the view has been located.
        this.rootLayout.setTag(null);
        view.setTag(R.id.o9l, this);
        // Leaves bit 1 set, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there are no changes to report.
        return false;
    }
}
