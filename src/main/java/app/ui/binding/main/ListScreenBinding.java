/*
 * Concrete binding over BaseHomeTenBinding for a list screen: a View, a RecyclerView, an
 * AutoInsetView and a TextToolbar under a ConstraintLayout root. The public constructor maps the
 * four ids into a five-slot array. The private one casts them into the base constructor, tags the
 * root and calls invalidateAll, which schedules executeBindings through requestRebind.
 */
package app.ui.binding.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class ListScreenBinding extends BaseHomeTenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jbi, 1);
        sViewsWithIds.put(R.id.nd5, 2);
        sViewsWithIds.put(R.id.v7p, 3);
        sViewsWithIds.put(R.id.ydy, 4);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private  ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is a plain View, slot 4 the RecyclerView, slot 1 the AutoInsetView and slot 2 the
        // TextToolbar; this order must match BaseHomeTenBinding's parameter list.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.tz.gg.pipe.view.AutoInsetView) bindings[1]
            , (com.mc.cpyr.running.common.widgets.TextToolbar) bindings[2]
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

    /**
     * True from construction until executeBindings runs, since invalidateAll leaves the flag at
     * 0x1.
     */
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

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
