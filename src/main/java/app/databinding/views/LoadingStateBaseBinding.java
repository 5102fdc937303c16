/*
 * Holds the action button, message, content group, icon and progress bar views of a loading-state
 * layout for subclasses to bind.
 */
package app.databinding.views;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingStateBaseBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final Group contentGroup;
    public final AppCompatImageView iconView;
    public final AppCompatTextView messageView;
    public final ProgressBar progressBar;

    /**
     * Parameter order differs from field order: button, message, group, icon, progress bar;
     * subclasses must pass views in this order.
     */
    public LoadingStateBaseBinding(Object component, View view, int index, AppCompatButton actionButton
            , AppCompatTextView messageView, Group contentGroup
            , AppCompatImageView iconView, ProgressBar progressBar) {
        super(component, view, index);
        this.actionButton = actionButton;
        this.contentGroup = contentGroup;
        this.iconView = iconView;
        this.messageView = messageView;
        this.progressBar = progressBar;
    }
}
