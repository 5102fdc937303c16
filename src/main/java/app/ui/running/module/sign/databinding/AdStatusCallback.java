/*
 * A RootViewBinding subclass whose constructor only forwards the component and root view; it holds
 * no child views.
 */
package app.ui.running.module.sign.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class AdStatusCallback extends RootViewBinding {

    public AdStatusCallback(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
