/*
 * Abstract data-binding base whose constructor takes an icon ImageView, then title and description
 * TextViews, with component, root and field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBindingBase extends ViewDataBinding {
    public ImageItemBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView iconView,
            TextView titleText, TextView descText) {
        super(bindingComponent, root, localFieldCount);
    }
}
