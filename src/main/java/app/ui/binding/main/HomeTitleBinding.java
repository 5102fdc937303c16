/*
 * Binds a title screen layout with a toolbar and a recycler view and no data variables. The
 * constructor maps 5 slots and passes four views to BaseHomeBinding, which keeps only the recycler
 * view and the toolbar. The flag methods below only track whether the first binding pass has run.
 */
package app.ui.binding.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import androidx.databinding.DataBindingComponent;

public class HomeTitleBinding extends BaseHomeBinding {
    public static final SparseIntArray ID_TO_INDEX_MAP;
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        ID_TO_INDEX_MAP = new SparseIntArray();
        ID_TO_INDEX_MAP.put(R.id.jbi, 1);
        ID_TO_INDEX_MAP.put(R.id.nd5, 2);
        ID_TO_INDEX_MAP.put(R.id.v7p, 3);
        ID_TO_INDEX_MAP.put(R.id.ydy, 4);
    }

    public HomeTitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ID_TO_INDEX_MAP));
    }

    private HomeTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are not in slot order: slot 3 goes in as the extra view, slot 4 as the list,
        // slot 1 as the inset view and slot 2 as the toolbar.
        super(bindingComponent, view, 0,
                (View) bindings[3],
                (RecyclerView) bindings[4],
                (AutoInsetView) bindings[1],
                (TextToolbar) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.o9l, this);
        // Sets the single dirty bit and requests a rebind; executeBindings clears it without
        // touching any view.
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
        // Always false because a local field count of 0 leaves nothing to observe.
        return false;
    }
}
