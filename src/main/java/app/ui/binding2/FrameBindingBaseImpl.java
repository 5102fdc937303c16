/*
 * Binds a layout that is a single FrameLayout. mapBindings fills one slot with the root, which
 * goes to the superclass, and the dirty flag only records whether the first pass has run.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import cn.siandroidlu.gdctsoptic.yj.R;

/** The scene container page's binding (layout activity_scenes_container): the frame its pages go in. */
public class FrameBindingBaseImpl extends FrameBindingBase {

    private long mDirtyFlags = -1L;

    public FrameBindingBaseImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        // Clears the root's binding tag after mapping, then stores this binding on the root as its
        // R.id.o9l tag, so getTag on the view returns it.
        this.frameLayout.setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
