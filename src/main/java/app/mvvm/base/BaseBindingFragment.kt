/*
 * Base fragment that inflates its view through data binding and attaches the binding to the view
 * lifecycle. It observes the view model's closeEvent to finish the hosting activity and
 * loadingData to show or hide loading. The order matters: inflate, set the lifecycle owner, then
 * observe.
 */
package app.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.text.codec.Base64Codec
import app.ui.base2.BaseFragment
import androidx.databinding.DataBindingUtil

abstract class BaseBindingFragment<T : ViewDataBinding, VM : LoadingViewModel> : BaseFragment() {

    companion object {
        @JvmField
        val TAG = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 25)
    }

    open fun initObserver() {
        mModel.closeEvent.observe(viewLifecycleOwner) {
            if (it) {
                // When the fragment is detached, activity is null and nothing happens.
                activity?.finish()
            }
        }
        mModel.loadingData.observe(viewLifecycleOwner) {
            if (it.enabled) {
                showLoading(it.label)
            } else {
                hideLoading()
            }
        }

    }

    override fun getLayoutRes(): Int = 0

    lateinit var mBinding: T
    abstract fun getLayoutId(): Int
    abstract fun getViewModel(): VM
    val mModel: VM by lazy {
        getViewModel()
    }

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<T>(
            inflater,
            getLayoutId(),
            container,
            false
        ) as T
        mBinding = binding
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass call is expected to have run onCreateRootView, so mBinding is set before
        // the next line uses it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Using the view's owner stops binding updates when the view is destroyed, even while the
        // fragment lives.
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        initObserver()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards against teardown when inflation never assigned the binding.
        if (this::mBinding.isInitialized) {
            mBinding.unbind()
            mBinding.setLifecycleOwner(null)
        }
    }
}
