/*
 * Abstract data-binding base whose constructor takes a Lottie animation view and a title TextView
 * besides the binding component, root view and local field count.
 */
package app.ui.binding.common;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBaseBinding extends ViewDataBinding {

    public LottieBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView lottieView
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
