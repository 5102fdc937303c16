/*
 * Fragment base that shows a loading dialog and finishes the activity, driven by BaseViewModel's
 * loadingState and finishEvent.
 */
package app.mvvm.base

import androidx.databinding.ViewDataBinding
import app.ui.dialog2.LoadingDialog
import app.ui.dialog2.LoadingDialog as StateCallback

abstract class BaseLoadingFragment<T : ViewDataBinding, VM : BaseViewModel> :
    BaseBindingFragment<T, VM>() {

    /**
     * Created on first use; requireActivity throws if the fragment is not attached then.
     */
    private val loadingViewLazy by lazy {
        LoadingDialog(requireActivity())
    }


    val loadingView: StateCallback get() = loadingViewLazy

    /**
     * No super call, so closeEvent and loadingData are not observed here.
     */
    override fun initObserver() {
        // The fragment is the owner, so the observer lasts for the fragment's lifecycle rather
        // than the view's.
        mModel.loadingState.observe(this) {
            if (it.enabled) {
                loadingView.setMessage(it.label)
                loadingView.show()
            } else {
                loadingView.dismiss()
            }
        }
        mModel.finishEvent.observe(this) {
            if (it) {
                requireActivity().finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
