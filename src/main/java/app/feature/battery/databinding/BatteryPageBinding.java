/*
 * Gives typed access to three views of battery_page. The static map assigns their ids to slots 1
 * to 3, mapBindings fills a 4-slot array, and the private constructor casts each slot into its
 * field. inflate inflates with the given parent and attach flag and wraps the view it gets back.
 * No variables are bound, so the update hooks do nothing.
 */
package app.feature.battery.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public class BatteryPageBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers are indexes into the array the constructor reads; no field reads slot 0.
        sViewsWithIds.put(R.id.battery_page_background, 1);
        sViewsWithIds.put(R.id.battery_page_icon, 2);
        sViewsWithIds.put(R.id.battery_page_ad, 3);
    }

    public final FrameLayout backgroundView;
    public final ImageView iconView;
    public final FrameLayout adContainer;

    public BatteryPageBinding(Object bindingComponent, View root) {
        // Four slots: index 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private BatteryPageBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view of another type under one of these ids throws ClassCastException, and a missing
        // id leaves its field null.
        this.backgroundView = (FrameLayout) bindings[1];
        this.iconView = (ImageView) bindings[2];
        this.adContainer = (FrameLayout) bindings[3];
    }

    public static BatteryPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding wraps whatever view inflate returns, and mapBindings searches that view's
        // tree for the three ids.
        return new BatteryPageBinding(null, inflater.inflate(R.layout.battery_page, parent, attachToParent));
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
