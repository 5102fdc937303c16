/*
 * Holds the action, content layout, subtitle and title views of a title row layout; subclasses
 * pass them in that order.
 */
package app.databinding.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBaseBinding extends ViewDataBinding {
    public final AppCompatTextView actionView;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public TitleRowBaseBinding(Object component, View view, int index, AppCompatTextView actionView
            , ConstraintLayout contentLayout, AppCompatTextView subtitleView
            , AppCompatTextView titleView) {
        super(component, view, index);
        this.actionView = actionView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
