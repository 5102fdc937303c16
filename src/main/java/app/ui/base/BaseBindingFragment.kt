/*
 * Inflates the fragment's layout through DataBinding and defers initData until the view exists,
 * the fragment is resumed and it is not hidden. onCreateView, onResume and onHiddenChanged each
 * call lazyLoad, so whichever event completes those conditions last triggers the load. needsInit
 * makes the load fire only once per created view.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.BindingFragment

abstract class BaseBindingFragment<T : ViewDataBinding> : BindingFragment<T>() {
    abstract fun getLayoutId(): Int

    abstract fun initData()

    private var viewCreated = false
    private var needsInit = true

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): T {
        // Does not inflate anything; it relies on onCreateView having already assigned binding.
        return requireBinding()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reset here so that a view recreated after onDestroyView gets initData again.
        needsInit = true
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewCreated = true
        lazyLoad()
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            lazyLoad()
        }
    }

    /** Whether this fragment is between onResume and onPause. */
    private var isResumed = false

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        lazyLoad()
    }

    /**
     * Runs initData() once per created view.
     * Requires: view created + fragment resumed + fragment not hidden.
     */
    fun lazyLoad() {
        // needsInit is cleared before initData runs, so a lazyLoad call made during initData does
        // nothing.
        if (needsInit && viewCreated && isResumed && !isHidden) {
            needsInit = false
            initData()
        }
    }
}
