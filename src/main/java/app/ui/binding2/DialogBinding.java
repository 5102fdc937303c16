/*
 * Abstract binding base for a dialog with a copy button, a message, a settings button and a title,
 * all kept as public fields. inflate creates the binding for layout R.layout.k0s.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public abstract class DialogBinding extends ViewDataBinding {
    public final ImageView copyButton;
    public final TextView messageView;
    public final TextView settingsButton;
    public final TextView titleView;

    public DialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView copyButton,
            TextView messageView, TextView settingsButton, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.copyButton = copyButton;
        this.messageView = messageView;
        this.settingsButton = settingsButton;
        this.titleView = titleView;
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. The generic result of
        // inflateInternal is returned as DialogBinding, so that layout must produce a
        // DialogBinding or a ClassCastException follows.
        return ViewDataBinding.inflateInternal(inflater, R.layout.k0s, root, attachToRoot, null);
    }
}
