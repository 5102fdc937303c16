/*
 * Binds a page made of a bar and two frames. The constructor groups the bar's background view and
 * Toolbar into an AppBar, exposes the two FrameLayouts as fields and schedules one pass. Nothing
 * is bound, so the dirty flag only tells whether that pass has run.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

/** Binding of a scene's landing page (layout uxb): the bar, the frame of the scene's own landing and the frame of the page below it. */
public class LandingBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.landing_bar_background, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.landing_scene, 3);
        sViewsWithIds.put(R.id.landing_page, 4);
    }

    /**
     * Plain holder that lets callers pass the bar's two views around as one value. It is built
     * once in the constructor from slots 1 and 2.
     */
    public static class AppBar {
        public final View backgroundView;
        public final Toolbar toolbar;

        AppBar(View backgroundView, Toolbar toolbar) {
            this.backgroundView = backgroundView;
            this.toolbar = toolbar;
        }
    }

    public final AppBar appBar;
    /**
     * container is the view of R.id.landing_scene (slot 3) and landingContainer is that of
     * R.id.landing_page (slot 4). Match by id, not by field name, when placing content.
     */
    public final FrameLayout container;
    public final FrameLayout landingContainer;
    private long mDirtyFlags = -1L;

    public LandingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.appBar = new AppBar((View) bindings[1], (Toolbar) bindings[2]);
        this.container = (FrameLayout) bindings[3];
        this.landingContainer = (FrameLayout) bindings[4];
        ((View) bindings[0]).setTag(null);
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
