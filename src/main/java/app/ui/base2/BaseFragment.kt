/*
 * Fragment base that runs initData and then initView when the fragment is first visible. It also
 * offers one lazily built loading dialog that the show, hide and cancel helpers all share.
 */
package app.ui.base2

import app.ui.dialog2.LoadingDialog
import common.util.lazy.support.LazyFactory
import app.ui.base.RouteTarget

abstract class BaseFragment: RouteTarget() {

    /**
     * Built on first use because requireContext throws before the fragment is attached.
     */
    private val mLoadingDialogLazy: Lazy<LoadingDialog> = LazyFactory.create {
        LoadingDialog(requireContext())
    }

    private val mLoadingDialog: LoadingDialog
        get() = mLoadingDialogLazy.value

    abstract fun initData()

    abstract fun initView()

    fun hideLoading() {
        if (mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }

    override fun initLayout() {

    }

    override fun onFirstVisible() {
        initData()
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Gives the parent's first-visible runner another chance to fire after each show or hide
        // toggle.
        onFirstVisibleRunner.run()
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        // Also installs BackKeyListener, so Back never dismisses the dialog, whatever the flag is.
        mLoadingDialog.setOnKeyListener(BackKeyListener)
        mLoadingDialog.setCanceledOnTouchOutside(cancel)
    }

    fun showLoading(message: String = "") {
        mLoadingDialog.setMessage(message)
        if (!mLoadingDialog.isShowing) {
            mLoadingDialog.show()
        }
    }

}
