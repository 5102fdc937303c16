/*
 * Holds the dialog's buttons, close icon and content panel for DialogActionBinding, and inflates
 * the dialog_action layout into that subclass.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * Of the six views passed in, four are kept; messageText and title are accepted but not
     * stored. localFieldCount goes to the library unchanged.
     */
    public DialogBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatButton confirmButton
            , androidx.appcompat.widget.AppCompatButton cancelButton
            , androidx.appcompat.widget.AppCompatImageView closeIcon
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , androidx.appcompat.widget.AppCompatTextView messageText
            , androidx.appcompat.widget.AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
    }

    public static DialogBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // Inflating with attachToRoot false still uses root for layout params; the view is added
        // by hand below, so root must be non-null when attachToRoot is true.
        View view = inflater.inflate(cn.siandroidlu.gdctsoptic.yj.R.layout.dialog_action, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new DialogActionBinding(null, view);
    }
}
