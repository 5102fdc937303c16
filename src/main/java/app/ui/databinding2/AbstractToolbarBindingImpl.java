/*
 * Wraps views the caller has already found, so no lookup by id takes place. The toolbar layout
 * serves as both the binding's root and its toolbar view. With no data to bind, each override is
 * empty or returns false, so nothing is ever pending.
 */
package app.ui.databinding2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class AbstractToolbarBindingImpl extends AbstractToolbarBinding {

    public AbstractToolbarBindingImpl(DataBindingComponent bindingComponent, ConstraintLayout toolbar, ImageView actionView, TextView titleView) {
        super(bindingComponent, toolbar, 0, actionView, toolbar, titleView);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
