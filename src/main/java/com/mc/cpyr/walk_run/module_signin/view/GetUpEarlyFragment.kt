/*
 * A page inside a toolbar frame, with its layout bound to GetUpEarlyViewModel. When the view
 * model's sign-in event becomes true, it opens a sign-in dialog and passes the dialog's result
 * code to a submit action. The toolbar's back button finishes the whole activity, not just this
 * page.
 */
package com.mc.cpyr.walk_run.module_signin.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.viewmodel.flow.BaseBindingFragment
import app.base.viewmodel.flow.BaseViewModel
import app.signin.dialog.action.SignInSubmitAction
import app.signin.dialog.fragment.SignInDialogFragment
import app.signin.vm.GetUpEarlyViewModel
import app.ui.binding.FrameToolbarBinding
import app.ui.binding.FrameToolbarBindingImpl
import cn.siandroidlu.gdctsoptic.yj.R

class GetUpEarlyFragment : BaseBindingFragment<FrameToolbarBinding>() {

    val viewModel: GetUpEarlyViewModel by lazy {
        // NewInstanceFactory builds the view model through its no-argument constructor. The lazy
        // delegate creates it on first use, scoped to this fragment.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GetUpEarlyViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FrameToolbarBinding =
        FrameToolbarBindingImpl(null, inflater.inflate(R.layout.get_up_early, container, false))

    override fun initLayout() {
        binding.setViewModel(viewModel)
        binding.toolbar.setBackClickListener { requireActivity().finish() }
        viewModel.signInEvent.observe(this) {
            // Only a true event opens the dialog; false and null events are ignored.
            if (it == true) {
                val submit = SignInSubmitAction(SignInCallback(this))
                // A null result from the dialog is submitted as -1.
                SignInDialogFragment().showForResult(childFragmentManager, SignInDialogFragment::class.java.name) { code ->
                    submit(code ?: -1)
                }
            }
        }
    }

    class SignInCallback(val fragment: GetUpEarlyFragment)
}
