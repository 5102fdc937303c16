/*
 * Concrete binding over ProgressBaseBinding for a layout with six id-mapped views under a
 * ConstraintLayout root. mapBindings fills a seven-slot array from sViewsWithIds, and the private
 * constructor casts each slot to the view type ProgressBaseBinding expects. It then tags the root
 * and calls invalidateAll. With no bound expressions, the dirty flag only tracks whether a rebind
 * is still pending.
 */
package app.ui.binding.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.tz.gg.pipe.view.AutoInsetView;

import androidx.databinding.DataBindingComponent;

public class ProgressItemBinding extends ProgressBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jbi, 1);
        sViewsWithIds.put(com.qq.e.R.id.title, 2);
        sViewsWithIds.put(R.id.pzf, 3);
        sViewsWithIds.put(R.id.v2s, 4);
        sViewsWithIds.put(R.id.gm9, 5);
        sViewsWithIds.put(R.id.tt4, 6);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ProgressItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 for the root plus the six ids in the table; the null argument means
        // no included layouts are mapped, and an id absent from the inflated layout leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private  ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of table order to match the parameter list; for example bindings[3]
        // goes to progressBar and bindings[4] to statusText, the two views the base class keeps.
        super(bindingComponent, root, 0
            , (AutoInsetView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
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

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
