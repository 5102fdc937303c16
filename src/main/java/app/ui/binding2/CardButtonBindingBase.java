/*
 * Abstract data-binding base whose constructor takes a button, a description text, an icon and a
 * title text, in that order, with component, root and field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardButtonBindingBase extends ViewDataBinding {
    public CardButtonBindingBase(Object bindingComponent, View root, int localFieldCount, Button actionButton,
            TextView descText, ImageView iconView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
    }
}
