/*
 * Base activity that sets a data-binding layout as its content view, ties the binding to the
 * activity lifecycle and finishes the activity when the view model's closeEvent emits true. The
 * view model is created once, on first access.
 */
package app.mvvm.base

import androidx.databinding.ViewDataBinding
import app.ui.base2.BaseActivity
import support.text.StringDecoder as oo000oO
import androidx.databinding.DataBindingUtil

abstract class BaseBindingActivity<DB : ViewDataBinding, VM : LoadingViewModel> : BaseActivity() {
    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.setLifecycleOwner(this)
        // Reading viewModel here is what first calls createViewModel.
        viewModel.closeEvent.observe(this, FinishObserver<Boolean>(this))
    }

    lateinit var binding: DB
    abstract fun createViewModel(): VM
    private val viewModelLazy: VM by lazy {
        createViewModel()
    }
    val viewModel get() = viewModelLazy

    companion object {
        private val TAG = oo000oO.oo00oo0o(byteArrayOf(), 34)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
}
