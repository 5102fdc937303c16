/*
 * Binds the home layout's views to HomeViewBinding without any data expressions. sViewsWithIds
 * gives each view ID a slot, and mapBindings fills an 18-slot array from the view tree. The
 * private constructor then casts every slot and passes the results to the superclass in order.
 * After construction, the dirtyFlags methods only track whether a rebind is pending, and
 * executeBindings just clears that flag.
 */
package app.layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemRealView;
import com.dn.cxs.dragonking.weather.widget.CoverScrollView;
import com.tz.gg.kits.textscale.TextScaleTextView;
import com.tz.gg.pipe.view.AutoInsetView;
import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

import cn.siandroidlu.gdctsoptic.yj.R;

public class TqFragmentAbsHomeBinding extends HomeViewBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings returns; the slots run from 1 to
     * 17, which leaves slot 0 for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.home_close_icon, 1);
        sViewsWithIds.put(R.id.home_net_icon, 2);
        sViewsWithIds.put(R.id.home_topbar_settings, 3);
        sViewsWithIds.put(R.id.home_topbar_layout, 4);
        sViewsWithIds.put(R.id.home_temperature_settings, 5);
        sViewsWithIds.put(R.id.home_scroll, 6);
        sViewsWithIds.put(R.id.home_ad_network, 7);
        sViewsWithIds.put(R.id.home_ad_splash, 8);
        sViewsWithIds.put(R.id.home_recycler, 9);
        sViewsWithIds.put(R.id.home_refresh, 10);
        sViewsWithIds.put(R.id.home_title, 11);
        sViewsWithIds.put(R.id.home_toolbar, 12);
        sViewsWithIds.put(R.id.home_content, 13);
        sViewsWithIds.put(R.id.home_ad, 14);
        sViewsWithIds.put(R.id.home_topbar, 15);
        sViewsWithIds.put(R.id.home_header, 16);
        sViewsWithIds.put(R.id.home_speed_settings, 17);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then makes it 1, and only
     * executeBindings brings it back to 0.
     */
    public long dirtyFlags = -1L;

    public TqFragmentAbsHomeBinding(DataBindingComponent component, View view) {
        // The 18 slots cover index 0 plus the 17 IDs above, so every value in sViewsWithIds must
        // stay below 18; null means there are no included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, sViewsWithIds));
    }

    private TqFragmentAbsHomeBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order must match HomeViewBinding's parameters; a view of a different type under
        // one of these IDs throws ClassCastException here.
        super(component, view, 0, (ConstraintLayout) bindings[0],
            (ImageView) bindings[1],
            (ImageView) bindings[2],
            (ImageView) bindings[3],
            (LinearLayout) bindings[4],
            (ImageView) bindings[5],
            (CoverScrollView) bindings[6],
            (HomeItemRealView) bindings[7],
            (FrameLayout) bindings[8],
            (RecyclerView) bindings[9],
            (SwipeRefreshLoadingStateLayout) bindings[10],
            (TextScaleTextView) bindings[11],
            (Toolbar) bindings[12],
            (LinearLayout) bindings[13],
            (FrameLayout) bindings[14],
            (AutoInsetView) bindings[15],
            (ScrollHeaderView) bindings[16],
            (ImageView) bindings[17]);
        ((View) bindings[0]).setTag((Object) null);
        view.setTag(R.id.o9l, this);
        // Runs last, so the superclass fields are already set before requestRebind can schedule
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: 0 local fields were registered with the superclass, so no observed field
        // exists whose change could trigger a rebind.
        return false;
    }
}
