/*
 * Abstract binding base over a title, a subtitle, an icon, an arrow and a ConstraintLayout root.
 * It keeps the title and subtitle TextViews as public fields for callers to set text on.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ColoredTextBase extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;

    public ColoredTextBase(Object bindingComponent, View root, int localFieldCount, TextView titleText,
            TextView subtitleText, ImageView iconView, ImageView arrowView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
