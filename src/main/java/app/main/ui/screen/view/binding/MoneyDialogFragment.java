/*
 * A RootViewBinding with no members beyond a constructor that forwards the component and root
 * view.
 */
package app.main.ui.screen.view.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class MoneyDialogFragment extends RootViewBinding {

    public MoneyDialogFragment(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
