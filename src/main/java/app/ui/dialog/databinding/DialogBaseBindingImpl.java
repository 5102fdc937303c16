/*
 * Concrete binding for a reward dialog layout. The public constructor collects five tagged views
 * with mapBindings, and the private one passes them into DialogBaseBinding's constructor and then
 * tags the root. It has no variables, so it reports no pending bindings and its execute and
 * invalidate hooks are empty.
 */
package app.ui.dialog.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import cn.siandroidlu.gdctsoptic.yj.R;

/** Binding of layout dialog_extra_reward: title, confirm button, countdown close and the ad frame. */
public class DialogBaseBindingImpl extends DialogBaseBinding {

    public DialogBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private DialogBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout and slots 1 to 4 to their widget types. A layout
        // whose tagged views differ fails here with ClassCastException.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[2], null, (CountDownCloseView) bindings[3], null,
                (AppCompatTextView) bindings[4], null);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.o9l, this);
    }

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
