/*
 * Abstract typed binding for a money task dialog layout. A subclass supplies the view, and the
 * constructors pull five views out of six mapBindings slots into final fields. Slot 0 is mapped
 * but not kept, and nothing here sets or clears view tags.
 */
package app.ui.drawable;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/** Binding of layout eyf: the money task dialog's amount, progress toward cash-out, tip, button and close. */
public abstract class MoneyTaskDialogBinding extends RootViewBinding {
    public final AppCompatImageButton closeView;
    public final TextView moneyText;
    public final CashProgressLayout progressLayout;
    public final TextView tipText;
    public final AppCompatButton actionButton;

    /**
     * Protected, so only subclasses can build the binding, passing in a root view that already
     * exists.
     */
    protected MoneyTaskDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private MoneyTaskDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        closeView = (AppCompatImageButton) bindings[1];
        moneyText = (TextView) bindings[2];
        progressLayout = (CashProgressLayout) bindings[3];
        tipText = (TextView) bindings[4];
        actionButton = (AppCompatButton) bindings[5];
    }
}
