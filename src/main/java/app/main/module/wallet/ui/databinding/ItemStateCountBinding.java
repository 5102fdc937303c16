/*
 * Gives typed access to three views of a count item layout, found by id through mapBindings and
 * cast in the private constructor; it extends RootViewBinding rather than ViewDataBinding
 * directly.
 */
package app.main.module.wallet.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.RootViewBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public class ItemStateCountBinding extends RootViewBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMoneyCount, 1);
        sViewsWithIds.put(R.id.tvMoney, 2);
        sViewsWithIds.put(R.id.tvTimeSelected, 3);
    }

    public final TextView tvMoneyCount;
    public final TextView tvMoney;
    public final View tvTimeSelected;

    public ItemStateCountBinding(DataBindingComponent component, View view) {
        // Size 4 covers slots 1 to 3 from the table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private ItemStateCountBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        this.tvMoneyCount = (TextView) bindings[1];
        this.tvMoney = (TextView) bindings[2];
        // Cast only to View, so callers need their own cast for any TextView method on this slot.
        this.tvTimeSelected = (View) bindings[3];
    }
}
