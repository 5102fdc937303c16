/*
 * Concrete binding over ContentBaseBinding for a section whose root ConstraintLayout holds an
 * image, five text views, a button and an inner ConstraintLayout. mapBindings fills a nine-slot
 * array from the eight ids in sViewsWithIds, and the private constructor hands each slot to the
 * base constructor with a cast. Because there are no bound expressions, invalidateAll and
 * executeBindings only set and clear one dirty bit.
 */
package app.ui.binding.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class ContentSectionBinding extends ContentBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qjv, 1);
        sViewsWithIds.put(R.id.agn, 2);
        sViewsWithIds.put(R.id.r9n, 3);
        sViewsWithIds.put(R.id.um7, 4);
        sViewsWithIds.put(R.id.h7c, 5);
        sViewsWithIds.put(R.id.ahu, 6);
        sViewsWithIds.put(R.id.kt8, 7);
        sViewsWithIds.put(R.id.uhm, 8);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ContentSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the eight table ids take indices 1 to 8 and index 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private  ContentSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order; for example the button comes from slot 8 and the inner
        // ConstraintLayout from slot 1. A slot of the wrong type here throws ClassCastException at
        // construction, while swapping two text-view slots would pass silently.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false because localFieldCount is 0, so no observable field is registered that could
     * report a change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
