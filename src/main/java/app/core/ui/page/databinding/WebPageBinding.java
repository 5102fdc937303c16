/*
 * Binds layout web_page with no variables or expressions, so the rebinding hooks do nothing. The
 * constructor maps the tree into eight slots, with slots 1 to 7 located by the ids in
 * sViewsWithIds. It casts each slot to its field and wraps slot 6 in LoadingLayout; slot 0 is not
 * kept.
 */
package app.core.ui.page.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public class WebPageBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 has no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.web_page_retry, 1);
        sViewsWithIds.put(R.id.web_page_title, 2);
        sViewsWithIds.put(R.id.web_page_finish, 3);
        sViewsWithIds.put(R.id.web_page_progress, 4);
        sViewsWithIds.put(R.id.web_page_web, 5);
        sViewsWithIds.put(R.id.web_page_loading, 6);
        sViewsWithIds.put(R.id.web_page_ad, 7);
    }

    public final ImageView retryView;
    public final TextView titleView;
    public final ImageView finishView;
    public final ProgressBar progressBar;
    public final WebView webView;
    public final LoadingLayout loadingLayout;
    public final FrameLayout adContainer;

    /**
     * Exposes the view at slot 6 as loadingView, through a nested holder rather than a plain
     * field.
     */
    public static final class LoadingLayout {
        public final View loadingView;

        LoadingLayout(View loadingView) {
            this.loadingView = loadingView;
        }
    }

    public WebPageBinding(Object bindingComponent, View root) {
        // mapBindings always gets a null component here, whatever the caller passes; the argument
        // only reaches the superclass.
        this(bindingComponent, root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private WebPageBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.retryView = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.finishView = (ImageView) bindings[3];
        this.progressBar = (ProgressBar) bindings[4];
        this.webView = (WebView) bindings[5];
        this.loadingLayout = new LoadingLayout((View) bindings[6]);
        this.adContainer = (FrameLayout) bindings[7];
    }

    public static WebPageBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent, so the root gets no layout params from a container and is
        // not attached to one.
        return new WebPageBinding(null, inflater.inflate(R.layout.web_page, null, false));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
