/*
 * Abstract binding base for a layout with two included layouts, a Lottie view, a frame and a text
 * view. Only the two included bindings are kept, as public fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.common.binding.ContentLayoutBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ChildPanelLottieBindingBase extends ViewDataBinding {
    /**
     * Lets outer code reach the included layout's binding, for example to call its public
     * executeBindings.
     */
    public final ChildPanelBinding includedProcLayout;
    public final ContentLayoutBinding contentLottie;

    public ChildPanelLottieBindingBase(Object bindingComponent, View root, int localFieldCount,
            ChildPanelBinding includedProcLayout, LottieAnimationView lottieView, ContentLayoutBinding contentLottie,
            FrameLayout container, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.includedProcLayout = includedProcLayout;
        this.contentLottie = contentLottie;
    }
}
