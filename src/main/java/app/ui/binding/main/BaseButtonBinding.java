/*
 * Abstract data-binding base that keeps the button of an inflated layout as a public final field
 * for subclasses to use. Its constructor passes the binding component, root view and local field
 * count straight to ViewDataBinding.
 */
package app.ui.binding.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonBinding extends ViewDataBinding {
    public static final int BUTTON_DEFAULT_INDEX;

    public final AppCompatButton mButton;

    static {
        BUTTON_DEFAULT_INDEX = 0;
    }

    public BaseButtonBinding(Object bindingComponent, View view, int localFieldCount, AppCompatButton button, AppCompatImageView imageButton) {
        super(bindingComponent, view, localFieldCount);
        this.mButton = button;
    }
}
