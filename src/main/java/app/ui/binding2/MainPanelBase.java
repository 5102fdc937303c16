/*
 * Abstract data-binding base that keeps the bindings of two included layouts, a ChildPanelBinding
 * and a ContentLayoutBinding, as public final fields so callers can reach the nested views through
 * them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.common.binding.ContentLayoutBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MainPanelBase extends ViewDataBinding {
    public final ChildPanelBinding includedBinding;
    public final ContentLayoutBinding childBinding;

    public MainPanelBase(Object bindingComponent, View root, int localFieldCount, ChildPanelBinding includedBinding,
            ContentLayoutBinding childBinding, LottieAnimationView lottieView, TextView titleText,
            TextView descText) {
        // The included bindings are only stored here; this constructor neither rebinds nor
        // invalidates them.
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
        this.childBinding = childBinding;
    }
}
