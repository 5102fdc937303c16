/*
 * Concrete binding over MainBaseBinding for a screen with twenty id-mapped views: a FrameLayout,
 * an AutoInsetView, a TextToolbar, ten image views, five text views, a button and a nested
 * ConstraintLayout. mapBindings fills a 21-slot array from sViewsWithIds, and the private
 * constructor casts each slot into the base constructor. It then tags the root and calls
 * invalidateAll. executeBindings reads no model and only clears the dirty flags.
 */
package app.ui.binding.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;
import app.sleep.timer.SleepViewModel;

public class MainScreenBinding extends MainBaseBinding {

    /**
     * Indices run from 1 to 20 with no gaps, so the array from mapBindings needs 21 slots; adding
     * a view means a new index here, a larger count in the public constructor and a new argument
     * in the private one.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zdi, 1);
        sViewsWithIds.put(R.id.jbi, 2);
        sViewsWithIds.put(R.id.nd5, 3);
        sViewsWithIds.put(R.id.wp2, 4);
        sViewsWithIds.put(R.id.wta, 5);
        sViewsWithIds.put(R.id.wn, 6);
        sViewsWithIds.put(R.id.c2n, 7);
        sViewsWithIds.put(R.id.wnm, 8);
        sViewsWithIds.put(R.id.mxh, 9);
        sViewsWithIds.put(R.id.puf, 10);
        sViewsWithIds.put(R.id.tv_sleep_time1, 11);
        sViewsWithIds.put(R.id.txy, 12);
        sViewsWithIds.put(R.id.tv_sleep_time2, 13);
        sViewsWithIds.put(R.id.tv_sleep_time_colon, 14);
        sViewsWithIds.put(R.id.s9w, 15);
        sViewsWithIds.put(R.id.tv_sleep_time3, 16);
        sViewsWithIds.put(R.id.ojh, 17);
        sViewsWithIds.put(R.id.tv_sleep_time4, 18);
        sViewsWithIds.put(R.id.r10, 19);
        sViewsWithIds.put(R.id.adContainer, 20);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true before invalidateAll narrows the
     * flags to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private  MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: the view with id R.id.adContainer is mapped to 20, mapBindings stores it
        // in bindings[20], and that slot is cast to FrameLayout as the first argument. Slots are
        // interleaved: bindings[14], the view with id tv_sleep_time_colon, is passed last, after
        // the four time texts in slots 11, 13, 16 and 18.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.tz.gg.pipe.view.AutoInsetView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (com.mc.cpyr.running.common.widgets.TextToolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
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
            // Uses 0x2 rather than 0x1; executeBindings checks no individual bit, so any nonzero
            // value only marks a rebind as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setModel(SleepViewModel model) {
    }
}
