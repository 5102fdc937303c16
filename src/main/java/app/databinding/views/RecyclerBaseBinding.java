/*
 * Holds the root layout, title and list views of a list panel layout; subclasses pass five views
 * in the order root layout, right button, title, right icon, list.
 */
package app.databinding.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;

    public RecyclerBaseBinding(Object component, View view, int index, ConstraintLayout rootLayout
            , AppCompatTextView rightButton, AppCompatTextView titleView
            , AppCompatTextView rightIcon, RecyclerView listView) {
        super(component, view, index);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.listView = listView;
    }
}
