/*
 * Binds the cash-out tip layout: an ad container, a button to show the ad, a close icon and a
 * cancel text, each found by id and cast in the private constructor. inflate is the entry point
 * and builds the view, then the binding. The four overrides are empty or return false because the
 * layout declares no binding expressions.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public class CashoutTipBinding extends ViewDataBinding {
    /**
     * Table order fixes slots 1 to 4, which the private constructor reads in the same order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mine_cashout_tip_ad, 1);
        sViewsWithIds.put(R.id.mine_cashout_tip_show_ad, 2);
        sViewsWithIds.put(R.id.mine_cashout_tip_close, 3);
        sViewsWithIds.put(R.id.mine_cashout_tip_cancel, 4);
    }

    public final FrameLayout flCashoutTipAdLayout;
    public final TextView showAdButton;
    public final ImageView closeButton;
    public final TextView cancelButton;

    public CashoutTipBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private CashoutTipBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.flCashoutTipAdLayout = (FrameLayout) bindings[1];
        this.showAdButton = (TextView) bindings[2];
        this.closeButton = (ImageView) bindings[3];
        this.cancelButton = (TextView) bindings[4];
    }

    public static CashoutTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating against root gives the view layout params without attaching it; the branch
        // below attaches only when asked.
        View view = inflater.inflate(R.layout.mine_cashout_tip, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new CashoutTipBinding(null, view);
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
