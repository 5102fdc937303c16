/*
 * Abstract binding base that keeps a confirm button, a message text view and the root
 * ConstraintLayout as public final fields. It forwards the binding component, root view and
 * observable-field count unchanged to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final TextView messageText;
    public final ConstraintLayout rootLayout;

    public ButtonLayoutBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton, TextView messageText, ImageView iconView, ConstraintLayout rootLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.rootLayout = rootLayout;
    }
}
