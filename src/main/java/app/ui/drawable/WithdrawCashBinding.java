/*
 * Typed binding for a withdraw-cash dialog layout with a close image, success and content texts, a
 * CashProgressLayout and a button-like text view. The public constructor fills six mapBindings
 * slots and keeps slots 1 to 5 as final fields; slot 0 is not kept.
 */
package app.ui.drawable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;
import cn.siandroidlu.gdctsoptic.yj.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public class WithdrawCashBinding extends RootViewBinding {
    public final ImageView imgClose;
    public final TextView tvSuc;
    public final TextView tvContent;
    public final CashProgressLayout circleProgressBar;
    public final TextView btHb;

    public WithdrawCashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private WithdrawCashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        imgClose = (ImageView) bindings[1];
        tvSuc = (TextView) bindings[2];
        tvContent = (TextView) bindings[3];
        circleProgressBar = (CashProgressLayout) bindings[4];
        btHb = (TextView) bindings[5];
    }

    public static WithdrawCashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes the attach choice straight to LayoutInflater.inflate and maps whatever view it
        // returns. With a null parent, that view is always the layout's own root.
        return new WithdrawCashBinding(null, inflater.inflate(R.layout.withdraw_cash, parent, attachToParent));
    }
}
