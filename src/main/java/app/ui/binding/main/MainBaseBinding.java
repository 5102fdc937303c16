/*
 * Abstract binding base tied to a SleepViewModel. Subclasses supply twenty views positionally and
 * implement setModel to push a model into them; the views are image views, text views, a button, a
 * toolbar, an inset view and layouts. The parameter names carry numbers rather than roles, so type
 * and position are the only guide when changing a call.
 */
package app.ui.binding.main;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.sleep.timer.SleepViewModel;

public abstract class MainBaseBinding extends ViewDataBinding {

    public MainBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout v20,
            androidx.appcompat.widget.AppCompatImageView v4,
            androidx.appcompat.widget.AppCompatTextView v9,
            androidx.constraintlayout.widget.ConstraintLayout v1,
            com.tz.gg.pipe.view.AutoInsetView v2,
            androidx.appcompat.widget.AppCompatImageView v7,
            androidx.appcompat.widget.AppCompatImageView v10,
            androidx.appcompat.widget.AppCompatImageView v12,
            androidx.appcompat.widget.AppCompatImageView v15,
            androidx.appcompat.widget.AppCompatImageView v17,
            androidx.appcompat.widget.AppCompatImageView v8,
            androidx.appcompat.widget.AppCompatImageView v5,
            androidx.appcompat.widget.AppCompatImageView v6,
            androidx.appcompat.widget.AppCompatButton v19,
            com.mc.cpyr.running.common.widgets.TextToolbar v3,
            androidx.appcompat.widget.AppCompatTextView v11,
            androidx.appcompat.widget.AppCompatTextView v13,
            androidx.appcompat.widget.AppCompatTextView v16,
            androidx.appcompat.widget.AppCompatTextView v18,
            androidx.appcompat.widget.AppCompatImageView v14) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Each implementation decides how the SleepViewModel is stored and when a rebind is requested;
     * the base keeps no model reference.
     */
    public abstract void setModel(SleepViewModel model);
}
