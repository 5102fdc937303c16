package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that forwards the component, root and field count to ViewDataBinding and keeps
 * one TextView as a final field.
 */
public abstract class TextBindingBase extends ViewDataBinding {
    public final TextView textView;

    public TextBindingBase(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
