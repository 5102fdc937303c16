/*
 * Concrete binding that resolves five views of a row once, through mapBindings and the id table,
 * and exposes them as final fields. It extends RootViewBinding and leaves the rebind cycle to it,
 * adding no state of its own.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;
import cn.siandroidlu.gdctsoptic.yj.R;

/** Binding of a test row (layout fmv): icon, name, the measured count, its progress and its status text. */
public class StatusBinding extends RootViewBinding {

    /**
     * The five views fill slots 1 to 5 of the bindings array; slot 0 is the root, hence the size 6
     * given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choice_status_icon, 1);
        sViewsWithIds.put(R.id.choice_status_title, 2);
        sViewsWithIds.put(R.id.choice_status_count, 3);
        sViewsWithIds.put(R.id.choice_status_progress, 4);
        sViewsWithIds.put(R.id.choice_status_text, 5);
    }

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView countView;
    public final ProgressBar progressBar;
    public final TextView statusView;

    public StatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Each cast relies on the view under that id having the matching type; a mismatch fails here
     * with ClassCastException.
     */
    private StatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.iconView = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.countView = (TextView) bindings[3];
        this.progressBar = (ProgressBar) bindings[4];
        this.statusView = (TextView) bindings[5];
    }
}
