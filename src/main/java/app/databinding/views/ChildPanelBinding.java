/*
 * Holds the content layout, icon and title views of a panel layout for subclasses to bind, which
 * hand them to the constructor with the icon first, then the content layout, then the title.
 */
package app.databinding.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ChildPanelBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;

    public ChildPanelBinding(Object component, View view, int index, AppCompatImageView iconView
            , ConstraintLayout contentLayout, AppCompatTextView titleView
            , AppCompatTextView buttonView) {
        super(component, view, index);
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
