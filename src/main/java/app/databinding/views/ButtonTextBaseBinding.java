/*
 * Declares the button, subtitle and title views of a button layout for subclasses to fill, plus an
 * inflate helper that builds a concrete binding from the dialog_notice layout; subclasses pass the
 * views in the order button, subtitle, title.
 */
package app.databinding.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VARIANT = 0;
    public final AppCompatButton button;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public ButtonTextBaseBinding(Object component, View view, int index, AppCompatButton button
            , AppCompatTextView subtitleView, AppCompatTextView titleView) {
        super(component, view, index);
        this.button = button;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    /**
     * Inflates without attaching and then adds the view to root by hand when attachToRoot is true,
     * so root must be non-null in that case; the binding gets a null component.
     */
    public static ButtonTextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        View view = inflater.inflate(cn.siandroidlu.gdctsoptic.yj.R.layout.dialog_notice, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ButtonTextBaseBindingImpl(null, view);
    }
}
