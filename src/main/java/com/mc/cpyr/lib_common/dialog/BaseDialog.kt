/*
 * Base class for dialog fragments that use data binding: createView asks the subclass for a new
 * binding each time the view is created, stores it in binding, and returns its root as the view.
 * Reading binding before createView throws UninitializedPropertyAccessException.
 */
package com.mc.cpyr.lib_common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseDialogFragment

abstract class BaseDialog<VB : ViewDataBinding> : BaseDialogFragment() {

    lateinit var binding: VB

    abstract override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        return binding.root
    }
}
