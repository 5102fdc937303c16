/*
 * Wraps the given root view in RootViewBinding only; no typed child views are kept for callers.
 */
package app.ui.modules.mine.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class MineWithdrawTimeTipsBinding extends RootViewBinding {

    public MineWithdrawTimeTipsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
