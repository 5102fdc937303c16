/*
 * Base binding for the money_dialog layout, holding its three text views, a close image and a
 * confirm button. Subclasses find these views and pass them to the constructor along with their
 * local field count, which goes straight to ViewDataBinding. inflate builds the layout and returns
 * a MoneyDialogFragment made from it, so callers get that subclass through this type.
 */
package app.walk.core.module.sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import app.module.feature.ui.sleep.databinding.MoneyDialogFragment;

public abstract class AdLoader extends ViewDataBinding {
    public final AppCompatTextView startTimeText;
    public final AppCompatTextView endTimeText;
    public final AppCompatTextView durationText;
    public final AppCompatImageView closeButton;
    public final AppCompatButton confirmButton;

    public AdLoader(Object bindingComponent, View root, int localFieldCount, AppCompatTextView startTimeText,
            AppCompatTextView endTimeText, AppCompatTextView durationText, AppCompatImageView closeButton,
            AppCompatButton confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.durationText = durationText;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
    }

    public static AdLoader inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params here. The view is attached below only when asked, and
        // root must be non-null then.
        View view = inflater.inflate(R.layout.money_dialog, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new MoneyDialogFragment(null, view);
    }
}
