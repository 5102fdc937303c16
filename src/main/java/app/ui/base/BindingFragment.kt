/*
 * Short name for the app's BindingFragment with its binding type fixed to ViewDataBinding.
 */
package app.ui.base

import androidx.databinding.ViewDataBinding

typealias BindingFragment = app.base.ui.BindingFragment<ViewDataBinding>
