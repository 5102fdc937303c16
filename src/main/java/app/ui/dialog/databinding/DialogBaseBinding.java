/*
 * Abstract binding for a dialog layout. It holds the confirm button, root, content frame,
 * countdown close view and title text, plus a static inflate helper that builds the concrete
 * binding.
 */
package app.ui.dialog.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public abstract class DialogBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    public final AppCompatButton confirmButton;
    public final ConstraintLayout rootLayout;

    public final FrameLayout contentFrame;

    public final CountDownCloseView countDownClose;
    public final AppCompatTextView titleText;

    /**
     * Of the eight views received, closeImage, lottieAnimationView and extraText are not stored.
     */
    public DialogBaseBinding(Object bindingComponent, View root, int i, AppCompatButton confirmButton,
                                ConstraintLayout rootLayout,
                                FrameLayout contentFrame,
                                AppCompatImageView closeImage,
                                CountDownCloseView countDownClose,
                                LottieAnimationView lottieAnimationView,
                                AppCompatTextView titleText,
                                AppCompatTextView extraText
    ) {
        super(bindingComponent, root, i);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.countDownClose = countDownClose;
        this.titleText = titleText;
    }

    public static DialogBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view. The view is added only when requested, so root must not be null in that case.
        View view = inflater.inflate(cn.siandroidlu.gdctsoptic.yj.R.layout.dialog_extra_reward, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // The binding component is null, so no custom binding component is supplied.
        return new DialogBaseBindingImpl(null, view);
    }
}
