/*
 * Binds four slots of its layout with no id map, so mapBindings finds every view by binding tag.
 * Slots 1 to 3 go to ButtonTextBaseBinding as a button and two text views, in that order.
 */
package app.databinding.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import cn.siandroidlu.gdctsoptic.yj.R;

/** Binding of layout dialog_notice: title, subtitle and button. */
public class ButtonTextBaseBindingImpl extends ButtonTextBaseBinding {

    public ButtonTextBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ButtonTextBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under o9l so code holding only the view can fetch it.
        root.setTag(R.id.o9l, this);
    }

    /**
     * There are no variables, so none of the rebinding hooks keep any dirty state.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
