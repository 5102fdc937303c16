/*
 * Binds a list screen with an ad container, a toolbar and a recycler view, with no variables or
 * observed fields. The constructor maps 7 slots and passes them to the base class. After that,
 * invalidation only sets a flag and requests a rebind, and executeBindings just clears it, so no
 * views are updated from data here.
 */
package app.ui.binding.main;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import androidx.databinding.DataBindingComponent;

public class HomeSectionBinding extends RecyclerScreenBaseBinding {
    public static final SparseIntArray ID_TO_INDEX_MAP = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        ID_TO_INDEX_MAP.put(R.id.zdi, 1);
        ID_TO_INDEX_MAP.put(R.id.jbi, 2);
        ID_TO_INDEX_MAP.put(R.id.nd5, 3);
        ID_TO_INDEX_MAP.put(R.id.hza, 4);
        ID_TO_INDEX_MAP.put(R.id.ych, 5);
        ID_TO_INDEX_MAP.put(R.id.adContainer, 6);
    }

    public HomeSectionBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root, which has no entry in the map; slots 1 to 6 come from the map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, ID_TO_INDEX_MAP));
    }

    private HomeSectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, view, 0,
                (FrameLayout) bindings[6],
                (ConstraintLayout) bindings[1],
                (AutoInsetView) bindings[2],
                (RecyclerView) bindings[5],
                (AppCompatImageView) bindings[4],
                (TextToolbar) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.o9l, this);
        // Sets bit 1 so hasPendingBindings reports true until the first pass clears it.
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
        return false;
    }
}
