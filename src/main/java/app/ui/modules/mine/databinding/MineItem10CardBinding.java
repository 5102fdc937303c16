/*
 * A RootViewBinding with no members of its own beyond a constructor that passes its arguments up.
 */
package app.ui.modules.mine.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class MineItem10CardBinding extends RootViewBinding {

    public MineItem10CardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
