/*
 * A bare RootViewBinding subclass: no fields, and the constructor hands component and root to the
 * parent.
 */
package app.main.ui.screen.view.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class BannerBinding extends RootViewBinding {

    public BannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
