/*
 * Binds a layout through RootViewBinding alone, with no mapped child views and no binding logic of
 * its own.
 */
package app.module.home.databinding.layout.views;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class AnimationBinding extends RootViewBinding {

    public AnimationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
