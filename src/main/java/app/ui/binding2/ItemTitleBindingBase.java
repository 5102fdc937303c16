/*
 * Abstract binding base over three TextViews, an icon and a title. firstText and secondText, the
 * first two constructor arguments, are kept as public fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBindingBase extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;

    public ItemTitleBindingBase(Object bindingComponent, View root, int localFieldCount, TextView firstText,
            TextView secondText, TextView descText, ImageView iconView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
