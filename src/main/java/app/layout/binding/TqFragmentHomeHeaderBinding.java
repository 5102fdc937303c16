/*
 * Binds the home header layout's views to WeatherCardBinding, with no data expressions.
 * mapBindings fills a 14-slot array from the 13 ID-to-slot entries below plus slot 0. The private
 * constructor then casts each slot into WeatherCardBinding's parameter order. dirtyFlags then only
 * records whether a rebind is pending.
 */
package app.layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;
import com.tz.gg.kits.textscale.TextScaleTextView;

import cn.siandroidlu.gdctsoptic.yj.R;

public class TqFragmentHomeHeaderBinding extends WeatherCardBinding {

    /**
     * Maps each view ID to its array slot, from 1 to 13; every value must stay below the 14 slots
     * requested in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_icon, 1);
        sViewsWithIds.put(R.id.header_title, 2);
        sViewsWithIds.put(R.id.header_v_line, 3);
        sViewsWithIds.put(R.id.header_subtitle, 4);
        sViewsWithIds.put(R.id.header_card, 5);
        sViewsWithIds.put(R.id.header_price, 6);
        sViewsWithIds.put(R.id.header_date, 7);
        sViewsWithIds.put(R.id.header_animation, 8);
        sViewsWithIds.put(R.id.header_second_icon, 9);
        sViewsWithIds.put(R.id.header_temp, 10);
        sViewsWithIds.put(R.id.header_summary, 11);
        sViewsWithIds.put(R.id.header_container, 12);
        sViewsWithIds.put(R.id.header_marquee, 13);
    }

    public long dirtyFlags = -1L;

    public TqFragmentHomeHeaderBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds));
    }

    private TqFragmentHomeHeaderBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order and parameter order differ here: bindings[1] goes first and bindings[0]
        // second. A view of a mismatched type under one of these IDs throws ClassCastException.
        super(component, view, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0],
            (TextScaleTextView) bindings[2], (Guideline) bindings[3], (TextScaleTextView) bindings[4],
            (CardView) bindings[5], (TextScaleTextView) bindings[6], (TextScaleTextView) bindings[7],
            (LottieAnimationView) bindings[8], (ImageView) bindings[9], (TextScaleTextView) bindings[10],
            (TextScaleTextView) bindings[11], (RelativeLayout) bindings[12], (MarqueeView) bindings[13]);
        // rootLayout is a WeatherCardBinding field that the super call has already set, so its tag
        // can be cleared at this point.
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.o9l, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so running bindings only clears the pending state left
            // by invalidateAll or by the initial -1.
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
        return false;
    }
}
