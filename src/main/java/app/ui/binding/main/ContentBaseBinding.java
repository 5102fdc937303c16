/*
 * Abstract data-binding base whose constructor takes eight views besides component, root and field
 * count: one image view, five text views, a button and a ConstraintLayout. Subclasses must pass
 * them in this fixed positional order.
 */
package app.ui.binding.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {

    public ContentBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView v2, AppCompatTextView v6, AppCompatTextView v5, AppCompatTextView v7,
            AppCompatTextView v4, AppCompatButton v8, ConstraintLayout v1, AppCompatTextView v3) {
        super(bindingComponent, root, localFieldCount);
    }
}
