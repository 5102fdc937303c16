/*
 * Only forwards the component and root to RootViewBinding; no child views are bound or stored.
 */
package app.ui.modules.mine.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class MineFragmentHomeBinding extends RootViewBinding {

    public MineFragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
