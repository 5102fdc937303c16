/*
 * Bare RootViewBinding subclass: the constructor forwards its two arguments, and nothing else is
 * defined.
 */
package app.ui.running.step.reward.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootViewBinding;

public class QjpBindingImpl extends RootViewBinding {

    public QjpBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
