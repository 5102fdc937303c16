/*
 * Forwards the component and root view to RootViewBinding; the class declares no view fields of
 * its own.
 */
package app.ui.modules.mine.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class MineWithdrawTipsBinding extends RootViewBinding {

    public MineWithdrawTipsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
