/*
 * Binds a layout with one RecyclerView found by R.id.detail_list and exposes it as recyclerView.
 * The mapped array has two slots, the root in 0 and the list in 1, and no dirty-flag handling is
 * added here.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RootViewBinding;
import cn.siandroidlu.gdctsoptic.yj.R;

public class ListDetailBinding extends RootViewBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_list, 1);
    }

    public final RecyclerView recyclerView;

    public ListDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ListDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.recyclerView = (RecyclerView) bindings[1];
    }
}
