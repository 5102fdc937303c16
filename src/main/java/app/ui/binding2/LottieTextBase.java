/*
 * Abstract data-binding base that holds four views of one layout as public final fields, each set
 * once from a constructor argument, so subclasses and callers reach them without lookups.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieTextBase extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final LottieAnimationView lottieView;
    public final TextView tvIndex;
    public final TextView tvTitle;

    /**
     * tvIndex comes first and tvTitle last, and both are TextView, so swapping them in a subclass
     * call still compiles but wires each field to the other's view.
     */
    public LottieTextBase(Object bindingComponent, View root, int localFieldCount, TextView tvIndex,
            ConstraintLayout contentLayout, LottieAnimationView lottieView, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.lottieView = lottieView;
        this.tvIndex = tvIndex;
        this.tvTitle = tvTitle;
    }
}
