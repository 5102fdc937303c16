package app.mvvm.base

import androidx.databinding.ViewDataBinding
import app.ui.base2.BaseActivity
import oooO00O0.oOOO0O0O.oo000oO
import oooO00O0.oooOoOOo.o0oOO0Oo

abstract class BaseBindingActivity<DB : ViewDataBinding, VM : LoadingViewModel> : BaseActivity() {
    override fun initContentView() {
        binding = o0oOO0Oo.o0oOO0Oo(this, getLayoutId())
        binding.setLifecycleOwner(this)
        viewModel.closeEvent.oooooOO(this, FinishObserver<Boolean>(this))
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
        binding.o0OoO0oO()
    }
}
