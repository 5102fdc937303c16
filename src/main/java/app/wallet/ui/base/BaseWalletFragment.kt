package app.wallet.ui.base

import androidx.databinding.ViewDataBinding
import app.mvvm.base.BaseLoadingFragment
import app.mvvm.base.BaseViewModel

abstract class BaseWalletFragment<T : ViewDataBinding, VM : BaseViewModel> :
    BaseLoadingFragment<T, VM>() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
