/*
 * Abstract binding base over an action text, a LinearLayout container, a content text, an icon and
 * a ConstraintLayout root; only rootLayout is kept as a public field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStatusBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ItemStatusBindingBase(Object bindingComponent, View root, int localFieldCount, TextView actionText,
            LinearLayout container, TextView contentText, ImageView iconView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
