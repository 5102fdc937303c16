package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.binding.ContentLayoutBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract binding for a screen made of two nested bindings plus list, title and status views. It
 * forwards the component, root and field count to ViewDataBinding and keeps the nested
 * ChildPanelBinding and ContentLayoutBinding as final fields for subclasses.
 */
public abstract class LottieListBindingBase extends ViewDataBinding {
    public final ChildPanelBinding includedProcLayout;
    public final ContentLayoutBinding contentLottie;

    public LottieListBindingBase(Object bindingComponent, View root, int localFieldCount, ChildPanelBinding includedProcLayout,
            ContentLayoutBinding contentLottie, TextView titleView, LottieAnimationView emptyView,
            RecyclerView recyclerList, TextView loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.includedProcLayout = includedProcLayout;
        this.contentLottie = contentLottie;
    }
}
