/*
 * Abstract binding base tied to a GetUpEarlyViewModel. Subclasses hand over twenty-one views
 * positionally, keep getUpButton and tipText as public fields, and implement setViewModel to bind
 * a model.
 */
package app.ui.binding.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.signin.vm.GetUpEarlyViewModel;

public abstract class GetUpBaseBinding extends ViewDataBinding {

    public final AppCompatTextView getUpButton;
    public final AppCompatTextView tipText;
    /**
     * Public and mutable. The base never reads it, so what it holds depends on how each
     * setViewModel implementation stores the model.
     */
    public GetUpEarlyViewModel mViewModel;

    public GetUpBaseBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout v21,
            AppCompatTextView v19,
            ConstraintLayout v3,
            AutoInsetView v4,
            AppCompatImageView v8,
            AppCompatImageView v9,
            AppCompatImageView v10,
            AppCompatImageView v12,
            AppCompatImageView v15,
            AppCompatImageView v17,
            AppCompatTextView tipText,
            AppCompatTextView v7,
            AppCompatImageView v6,
            TextToolbar v5,
            AppCompatTextView v11,
            AppCompatTextView v13,
            AppCompatTextView v16,
            AppCompatTextView v18,
            AppCompatImageView v14,
            AppCompatTextView getUpButton,
            AppCompatTextView v20) {
        super(bindingComponent, root, localFieldCount);
        // tipText arrives as the eleventh argument and getUpButton as the twentieth. A subclass
        // that passes views out of that order binds these fields to the wrong widgets.
        this.getUpButton = getUpButton;
        this.tipText = tipText;
    }

    public abstract void setViewModel(GetUpEarlyViewModel viewModel);
}
