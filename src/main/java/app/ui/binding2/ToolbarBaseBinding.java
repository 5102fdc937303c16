/*
 * Abstract base for a toolbar screen binding: it forwards the component, root and field count to
 * ViewDataBinding and keeps the included ChildPanelBinding as a public final field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

    public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public final ChildPanelBinding includedBinding;

    public ToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ChildPanelBinding includedBinding
        , com.airbnb.lottie.LottieAnimationView lottie, android.widget.TextView name
        , androidx.recyclerview.widget.RecyclerView rcv, androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView totalCount, com.tz.gg.pipe.view.AutoInsetView viewBandage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
    }
}
