/*
 * Gives typed access to the withdraw_coin layout's views, grouped for callers. mapBindings fills
 * an 11-slot array from the ten ids in the static map. The private constructor splits the slots
 * into a Content group (close button, card list, status view, two buttons, ad container), a Panel
 * group (two text views) and three direct text fields. inflate never attaches through the inflater
 * and adds the view itself when asked, so the binding always wraps the layout's own root. No
 * variables are bound, so the update hooks do nothing.
 */
package app.feature.withdraw.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView;

import cn.siandroidlu.gdctsoptic.yj.R;

public class WithdrawCoinBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the slot index the constructor reads for that id; slot 0 belongs to
        // mapBindings, and no field reads it.
        sViewsWithIds.put(R.id.withdraw_coin_close, 1);
        sViewsWithIds.put(R.id.withdraw_coin_balance, 2);
        sViewsWithIds.put(R.id.withdraw_coin_unit, 3);
        sViewsWithIds.put(R.id.withdraw_coin_cards, 4);
        sViewsWithIds.put(R.id.withdraw_coin_status, 5);
        sViewsWithIds.put(R.id.withdraw_coin_button, 6);
        sViewsWithIds.put(R.id.withdraw_coin_ad_button, 7);
        sViewsWithIds.put(R.id.withdraw_coin_ad, 8);
        sViewsWithIds.put(R.id.withdraw_coin_label, 9);
        sViewsWithIds.put(R.id.withdraw_coin_body, 10);
    }

    public final Content content;
    public final Panel panel;
    /** The last withdrawal's label and text, and the withdraw button again, as the withdraw-result observer reads them. */
    public final TextView withdrawText;
    public final TextView bodyText;
    public final TextView withdrawView;

    public WithdrawCoinBinding(Object bindingComponent, View root) {
        // Eleven slots: index 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private WithdrawCoinBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Every slot is cast here. A view of another type under one of these ids throws
        // ClassCastException at construction, and a missing id leaves that reference null.
        this.content = new Content((ImageView) bindings[1], (RecyclerView) bindings[4],
                (CommonWithdrawView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (FrameLayout) bindings[8]);
        this.panel = new Panel((TextView) bindings[2], (TextView) bindings[3]);
        this.withdrawText = (TextView) bindings[9];
        this.bodyText = (TextView) bindings[10];
        // Slot 6 is read a second time, so withdrawView and content.withdrawButton are the same
        // TextView. A change made through either shows on both.
        this.withdrawView = (TextView) bindings[6];
    }

    public static WithdrawCoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing root with attach false gives the view root's layout params without adding it to
        // root yet.
        View view = inflater.inflate(R.layout.withdraw_coin, root, false);
        if (attachToRoot) {
            // root must be non-null when attachToRoot is true, or this throws
            // NullPointerException.
            root.addView(view);
        }
        return new WithdrawCoinBinding(null, view);
    }

    /** The page's cards, the watch-video strip and its buttons. */
    public static class Content {
        public final ImageView closeButton;
        public final RecyclerView recyclerView;
        public final CommonWithdrawView statusView;
        public final TextView withdrawButton;
        public final TextView adButton;
        public final FrameLayout adContainer;

        /**
         * With no access modifier, only code in this package can build a Content.
         */
        Content(ImageView closeButton, RecyclerView recyclerView, CommonWithdrawView statusView,
                TextView withdrawButton, TextView adButton, FrameLayout adContainer) {
            this.closeButton = closeButton;
            this.recyclerView = recyclerView;
            this.statusView = statusView;
            this.withdrawButton = withdrawButton;
            this.adButton = adButton;
            this.adContainer = adContainer;
        }
    }

    /** The coin balance and its cash value. */
    public static class Panel {
        public final TextView balanceText;
        public final TextView unitText;

        /**
         * Package-private like Content, so only this package builds the panel.
         */
        Panel(TextView balanceText, TextView unitText) {
            this.balanceText = balanceText;
            this.unitText = unitText;
        }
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
