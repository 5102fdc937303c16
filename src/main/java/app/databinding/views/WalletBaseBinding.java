/*
 * Holds the root layout, title and wallet views of a wallet screen layout; subclasses pass four
 * views in the order inset view, root layout, title, wallet view.
 */
package app.databinding.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.UserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class WalletBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;
    public final UserWalletView walletView;

    public WalletBaseBinding(Object component, View view, int index, AutoInsetView autoInsetInclude
            , ConstraintLayout rootLayout, AppCompatTextView titleView
            , UserWalletView walletView) {
        super(component, view, index);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.walletView = walletView;
    }
}
