/*
 * Abstract data-binding base for a wallet screen that exposes a close button, a RelativeLayout, an
 * included LayoutHomeTenBinding, a UserWalletView, a NestedScrollView and a share button. The
 * constructor passes the common arguments to ViewDataBinding and copies the views into final
 * fields, with the scroll view stored as svContainer.
 */
package app.ui.binding.main;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.UserWalletView;

public abstract class WalletScreenBaseBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Holds the binding of an included layout rather than a view, so the included layout's views
     * are reached through it.
     */
    public final LayoutHomeTenBinding includeHomeTen;
    public final UserWalletView walletView;
    public final androidx.core.widget.NestedScrollView svContainer;
    public final androidx.appcompat.widget.AppCompatImageView shareButton;

    /**
     * Two walletHeader parameters exist: the AutoInsetView and the App value walletHeader1; only
     * the latter is stored, and rootLayout takes the RelativeLayout argument header, not the
     * LinearLayout one.
     */
    public WalletScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeButton
        , com.tz.gg.pipe.view.AutoInsetView walletHeader
        , android.widget.LinearLayout headerLayout, android.widget.RelativeLayout header, LayoutHomeTenBinding walletHeader1
        , UserWalletView walletView
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.AppCompatImageView shareButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.rootLayout = header;
        this.includeHomeTen = walletHeader1;
        this.walletView = walletView;
        this.svContainer = scrollView;
        this.shareButton = shareButton;
    }

}
