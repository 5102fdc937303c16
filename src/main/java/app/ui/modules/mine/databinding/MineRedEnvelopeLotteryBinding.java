/*
 * A RootViewBinding over a root view; it exposes no child views and adds no behaviour to its base.
 */
package app.ui.modules.mine.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class MineRedEnvelopeLotteryBinding extends RootViewBinding {

    public MineRedEnvelopeLotteryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
