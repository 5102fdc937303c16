/*
 * Abstract data binding for the status page layout. It exposes its text views, Lottie animation,
 * shimmer text and icon, plus the ClockViewModel bound to them. Subclasses implement setStatus to
 * store the model and schedule a rebind. inflate always returns a TextStatusBinding wrapped around
 * the inflated layout.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.widget.clock.ClockViewModel;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.openlib.widget.EmptyStatusBarView;
import com.romainpiel.shimmer.ShimmerTextView;

public abstract class StatusBarBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final LottieAnimationView animationView;
    public final TextView labelView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView titleView;
    /**
     * Assigned through setStatus and read by the subclass when bindings execute.
     */
    public ClockViewModel viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Receives views in the slot order chosen by the subclass; the status bar view, frame layout
     * and plain view arguments are not stored.
     */
    public StatusBarBinding(Object obj, View view, int i, EmptyStatusBarView emptyStatusBarView, TextView textView, LottieAnimationView lottieAnimationView, FrameLayout frameLayout, TextView textView2, View view2, ShimmerTextView shimmerTextView, ImageView imageView, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.titleView = textView;
        this.animationView = lottieAnimationView;
        this.labelView = textView2;
        this.shimmerText = shimmerTextView;
        this.iconView = imageView;
        this.primaryText = textView3;
        this.secondaryText = textView4;
    }

    public final ImageView iconView;

    public final ShimmerTextView shimmerText;

    public abstract void setStatus(ClockViewModel clockViewModel);

    public static StatusBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The view is inflated detached so the returned view is the layout root, then added to
        // root only when attachToRoot is true.
        View view = inflater.inflate(R.layout.lock_screen_page, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new TextStatusBinding(null, view);
    }
}
