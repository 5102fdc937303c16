/*
 * Binds a layout whose FrameLayout root holds two FrameLayouts found by id, and exposes them as
 * bm4 and jbe. Nothing is bound into them, so the dirty-flag methods only track whether the
 * initial pass has run.
 */
package app.ui.binding.pipe.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

/**
 * Binding of layout p3x, which com.tz.gg.pipe.DataBinderMapperImpl maps here: the web page's two
 * fragment containers (WebActivity's R.id.bm4 and R.id.jbe).
 */
public class AnimationEvent extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills: bm4 to 1 and jbe to 2.
        // Slot 0 is the root, hence the array size of 3 in the constructor.
        sViewsWithIds.put(R.id.bm4, 1);
        sViewsWithIds.put(R.id.jbe, 2);
    }

    public final FrameLayout bm4;
    public final FrameLayout jbe;

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public AnimationEvent(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AnimationEvent(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bm4 = (FrameLayout) bindings[1];
        this.jbe = (FrameLayout) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped. The binding itself is then stored
        // under R.id.o9l, so getTag on the view returns it.
        this.mboundView0.setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
