/*
 * Binds a text item layout's amount, description and time views, which mapBindings collects by id
 * and the private constructor casts to TextView; root handling is left to RootViewBinding.
 */
package app.main.module.wallet.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.RootViewBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public class LayoutTextItemBinding extends RootViewBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAmount, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
    }

    public final TextView tvAmount;
    public final TextView tvDesc;
    public final TextView tvTime;

    public LayoutTextItemBinding(DataBindingComponent component, View view) {
        // Size 4 is one past the largest slot, 3; a missing id leaves its field null, and a view
        // of another type fails the cast with ClassCastException.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private LayoutTextItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        this.tvAmount = (TextView) bindings[1];
        this.tvDesc = (TextView) bindings[2];
        this.tvTime = (TextView) bindings[3];
    }
}
