/*
 * Passes its component and root view to RootViewBinding and defines nothing else, so no child
 * views are exposed.
 */
package app.ui.modules.mine.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class MineRedFiveQualificationBinding extends RootViewBinding {

    public MineRedFiveQualificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
