/*
 * Defers subclass setup from view creation to the next resume: onViewCreated sets a flag, and
 * onResume then runs initData, initView and initObserver in that order, once per created view.
 */
package app.ad.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.dialog2.LoadingDialog

abstract class BaseFragment : Fragment() {

    private var initPending = false
    /**
     * Created on first access, so onDestroyView builds the dialog just to check isShowing if it
     * was never used.
     */
    protected val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    abstract fun initData()

    abstract fun initObserver()

    abstract fun initView()

    override fun onDestroyView() {
        super.onDestroyView()
        // 关闭loadingDialog
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // 执行初始化
        if (initPending) {
            // Cleared before the calls so later resumes skip them until a new view is created.
            initPending = false
            initData()
            initView()
            initObserver()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPending = true
    }
}
