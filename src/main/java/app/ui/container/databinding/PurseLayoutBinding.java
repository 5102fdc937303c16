/*
 * Abstract data-binding holder for a purse screen. It declares the views that subclasses must
 * supply as final public fields, and its constructor receives every view slot in a fixed order.
 * Subclasses resolve the views from an inflated layout and pass them up. Callers then read the
 * fields directly to set text, lists and backgrounds. This class keeps no data state of its own.
 */
package app.ui.container.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PurseLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;

    public final ConstraintLayout footerLayout;
    public final ImageView avatarImage;
    public final RecyclerView listView;
    public final ConstraintLayout balanceLayout;

    public final ConstraintLayout actionLayout;
    public final FrameLayout bannerFrame;
    public final RecyclerView gridView;
    public final TextView coinNumText;
    public final TextView cashText;
    public final TextView hintText;
    public final TextView userNameText;
    public final TextView withdrawText;

    /**
     * Takes twenty-one views in a fixed positional order that subclasses must match. Seven of them
     * (iconImage, loginHintText, cardView, labelText, coinTitleText, loginText, gridItemArrow) are
     * accepted but not stored, so they cannot be reached through this class.
     */
    public PurseLayoutBinding(Object bindingComponent, View root, int i,
                                 ConstraintLayout headerLayout,
                                 ConstraintLayout bodyLayout,
                                 ConstraintLayout footerLayout,
                                 ImageView iconImage,
                                 ImageView avatarImage,
                                 RecyclerView listView,
                                 ConstraintLayout balanceLayout,
                                 AppCompatTextView loginHintText,
                                 CardView cardView,
                                 ConstraintLayout actionLayout,

                                 AppCompatTextView labelText,
                                 FrameLayout banner,
                                 RecyclerView gridView,

                                 TextView coinNumText,
                                 TextView coinTitleText,
                                 TextView loginText,
                                 TextView cashText,
                                 TextView hintText,
                                 TextView userNameText,
                                 TextView withdrawText,

                                  AppCompatImageView gridItemArrow
    ) {
        // The int is the count of observable local fields the ViewDataBinding base tracks; it is
        // passed through unchanged.
        super(bindingComponent, root, i);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.balanceLayout = balanceLayout;
        // The banner parameter is stored under the name bannerFrame.
        this.bannerFrame = banner;
        this.gridView = gridView;
        this.coinNumText = coinNumText;
        this.userNameText = userNameText;
        this.actionLayout = actionLayout;
        this.avatarImage = avatarImage;
        this.cashText = cashText;
        this.hintText = hintText;
        this.withdrawText = withdrawText;
    }
}
