/*
 * Holds the icon view of a loading layout and inflates that layout through inflateInternal, which
 * attaches the view to root only when attachToRoot is true and uses no binding component.
 */
package app.databinding.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VARIANT = 0;
    public final ImageView iconView;

    public IconBaseBinding(Object component, View view, int index, ImageView iconView, TextView labelView) {
        super(component, view, index);
        this.iconView = iconView;
    }

    public static IconBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, cn.siandroidlu.gdctsoptic.yj.R.layout.dialog_loading, root,
                attachToRoot, null);
    }
}
