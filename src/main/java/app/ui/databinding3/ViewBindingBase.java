/*
 * Abstract binding base whose constructor receives an action button, body and title text, a media
 * container and a main image, but stores none of them. Only the three leading arguments reach
 * ViewDataBinding.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;
import com.vellafen.admodule.ui.CompatRecycledImageView;

public abstract class ViewBindingBase extends ViewDataBinding {

    public ViewBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextScaleButton actionButton, TextScaleTextView bodyText, FrameLayout mediaContainer,
            CompatRecycledImageView mainImage, TextScaleTextView titleText) {
        super(bindingComponent, root, localFieldCount);
    }
}
