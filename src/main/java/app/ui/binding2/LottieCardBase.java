/*
 * Abstract binding base over action, description and subtitle texts, a ConstraintLayout, a Lottie
 * view and a title. Only the title TextView, the last argument, is kept as a public field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCardBase extends ViewDataBinding {
    public final TextView titleText;

    public LottieCardBase(Object bindingComponent, View root, int localFieldCount, TextView actionText,
            TextView descText, TextView subtitleText, ConstraintLayout rootLayout, LottieAnimationView lottieView,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
