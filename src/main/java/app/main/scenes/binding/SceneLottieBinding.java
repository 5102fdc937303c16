/*
 * Binds the scene animation page and tracks, in one dirty-flag word, whether a rebind is still
 * due. The constructor fills the views through mapBindings and groups the bar views, the hint text
 * and the loading views into small holder classes. It then tags the root with this binding and
 * calls invalidateAll. invalidateAll marks the flags and requests a rebind, executeBindings later
 * clears them, and hasPendingBindings reports whether that has happened yet.
 */
package app.main.scenes.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.siandroidlu.gdctsoptic.yj.R;

/**
 * Binding of the scene animation page (layout c49): the bar, the animation, the scene title or its
 * step list, the hint and the loading text.
 */
public class SceneLottieBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scene_toolbar_background, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scene_lottie_view, 3);
        sViewsWithIds.put(R.id.scene_title_text, 4);
        sViewsWithIds.put(R.id.scene_ad_layout, 5);
        sViewsWithIds.put(R.id.scene_hint_text, 6);
        sViewsWithIds.put(R.id.scene_loading, 7);
        sViewsWithIds.put(R.id.scene_loading_text, 8);
    }

    /**
     * Pairs the bar background with its Toolbar; the constructor is package-private, so only this
     * binding builds it.
     */
    public static class ToolbarLayout {
        public final View toolbarBackground;
        public final Toolbar toolbar;

        ToolbarLayout(View toolbarBackground, Toolbar toolbar) {
            this.toolbarBackground = toolbarBackground;
            this.toolbar = toolbar;
        }
    }

    public static class HintLayout {
        public final TextView hintText;

        HintLayout(TextView hintText) {
            this.hintText = hintText;
        }
    }

    /**
     * Holds the loading view from slot 7 and its text from slot 8; getRoot returns that loading
     * view.
     */
    public static class LoadingInclude {
        public final View root;
        public final TextView loadingText;

        LoadingInclude(View root, TextView loadingText) {
            this.root = root;
            this.loadingText = loadingText;
        }

        public View getRoot() {
            return root;
        }
    }

    public final ToolbarLayout toolbarLayout;
    public final LottieAnimationView lottieView;
    public final TextView titleText;
    public final FrameLayout adLayout;
    public final HintLayout hintLayout;
    public final LoadingInclude loadingInclude;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public SceneLottieBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SceneLottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = new ToolbarLayout((View) bindings[1], (Toolbar) bindings[2]);
        this.lottieView = (LottieAnimationView) bindings[3];
        this.titleText = (TextView) bindings[4];
        this.adLayout = (FrameLayout) bindings[5];
        this.hintLayout = new HintLayout((TextView) bindings[6]);
        this.loadingInclude = new LoadingInclude((View) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under key R.id.o9l, so code holding only the view can
        // get back to it.
        root.setTag(R.id.o9l, this);
        // Runs last, after every field is assigned, because it requests a rebind of the finished
        // binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock the readers use; for example, after invalidateAll sets
            // 1, hasPendingBindings stays true until this sets 0.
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
