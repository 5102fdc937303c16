/*
 * Holds nine views of the walk page layout for WalkPageBinding, which passes them in from its
 * mapped array; every field is final and set once in the constructor.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WalkPageBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final android.widget.FrameLayout overlayLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final com.mc.cpyr.running.common.widgets.TextToolbar toolbar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final com.mc.cpyr.running.common.widgets.WalkArcProgressView progressView;
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Eleven views come in and nine are stored; insetView and labelText are dropped, so a subclass
     * that needs them must keep its own reference.
     */
    public WalkPageBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.FrameLayout overlayLayout
            , com.tz.gg.pipe.view.AutoInsetView insetView
            , androidx.appcompat.widget.AppCompatTextView labelText
            , androidx.appcompat.widget.AppCompatTextView titleText
            , com.mc.cpyr.running.common.widgets.TextToolbar toolbar
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.appcompat.widget.AppCompatTextView subtitleText
            , androidx.appcompat.widget.AppCompatTextView statusText
            , com.mc.cpyr.running.common.widgets.WalkArcProgressView progressView
            , androidx.appcompat.widget.AppCompatButton actionButton
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        // Each argument goes to the field of the same name, so the subclass's argument order
        // decides which view each field holds; two views of the same type passed in swapped
        // positions compile but bind the wrong views.
        this.overlayLayout = overlayLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.progressView = progressView;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }
}
