/*
 * Abstract data-binding base for a layout with a button, an icon and two text views, holding those
 * views as final fields that a subclass fills from the inflated hierarchy.
 */
package app.databinding.running.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatButton button;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;


    /**
     * The first three arguments go straight to ViewDataBinding, and the four views are stored as
     * given, so callers must pass them in the order button, icon, title, subtitle.
     */
    public ButtonTextBinding(Object bindingComponent, View root, int localFieldCount,
                                androidx.appcompat.widget.AppCompatButton button,
                                androidx.appcompat.widget.AppCompatImageView icon,
                                androidx.appcompat.widget.AppCompatTextView titleText,
                                androidx.appcompat.widget.AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
