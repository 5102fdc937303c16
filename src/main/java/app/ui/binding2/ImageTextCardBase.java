/*
 * Abstract binding base over an icon and a title; only the title TextView is kept, as the public
 * titleView field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextCardBase extends ViewDataBinding {
    public final TextView titleView;

    public ImageTextCardBase(Object bindingComponent, View root, int localFieldCount,
            ImageView iconView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
