/*
 * Concrete binding that finds an index and a title text view once and exposes them as final
 * fields, with the rebind cycle inherited from RootViewBinding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;
import cn.siandroidlu.gdctsoptic.yj.R;

public class TextDetailBinding extends RootViewBinding {

    /**
     * Two ids map to slots 1 and 2; slot 0 is the root, so mapBindings is asked for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_index, 1);
        sViewsWithIds.put(R.id.detail_title, 2);
    }

    public final TextView tvIndex;
    public final TextView tvTitle;

    public TextDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TextDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.tvIndex = (TextView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
    }
}
