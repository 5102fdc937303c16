/*
 * Gives typed access to the wallet_home layout's balance text, two RecyclerViews, a FrameLayout
 * and a withdraw button. The public constructor collects views by id into a 6-slot array, and the
 * private one casts slots 1 to 5 into final fields. Nothing is bound by expression, so the refresh
 * overrides are empty and no pending work is ever reported.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.siandroidlu.gdctsoptic.yj.R;

public class WalletHomeBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must match the casts in the private constructor. A view whose type
        // differs from its cast fails with ClassCastException at construction.
        sViewsWithIds.put(R.id.wallet_balance, 1);
        sViewsWithIds.put(R.id.wallet_plans, 2);
        sViewsWithIds.put(R.id.wallet_badges, 3);
        sViewsWithIds.put(R.id.wallet_withdraw, 4);
        sViewsWithIds.put(R.id.wallet_history, 5);
    }

    public final TextView balanceText;
    public final RecyclerView payItemsContainer;
    public final FrameLayout badgeContainer;
    public final Button withdrawButton;
    public final RecyclerView historyList;

    public WalletHomeBinding(Object bindingComponent, View root) {
        // The size 6 covers indices 0 to 5, so it must stay above the largest slot used.
        this(bindingComponent, root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private WalletHomeBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.balanceText = (TextView) bindings[1];
        this.payItemsContainer = (RecyclerView) bindings[2];
        this.badgeContainer = (FrameLayout) bindings[3];
        this.withdrawButton = (Button) bindings[4];
        this.historyList = (RecyclerView) bindings[5];
    }

    public static WalletHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.wallet_home, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new WalletHomeBinding(null, view);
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
