/*
 * An empty RootViewBinding subclass whose constructor gives the component and root view to its
 * parent.
 */
package app.main.ui.screen.view.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class LifecycleObserver extends RootViewBinding {

    public LifecycleObserver(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
