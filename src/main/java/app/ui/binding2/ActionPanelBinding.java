/*
 * Abstract binding base that holds a button, two text views and an image view as public final
 * fields. A concrete subclass supplies them after finding them in the inflated layout, and the
 * binding component, root and field count go straight to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionPanelBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView titleText;
    public final ImageView iconView;
    public final TextView subtitleText;

    public ActionPanelBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, TextView titleText, ImageView iconView, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }
}
