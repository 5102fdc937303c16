/*
 * Watches the pending position and asks the fragment's ViewModel to load it, skipping null and
 * negative values.
 */
package app.di.provider

import androidx.lifecycle.Observer

/**
 * 页面处于 resumed 状态且收到有效位置时，加载待处理的页面
 */
class ResumeListener(private val owner: RecyclerListFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Any posted value that is neither null nor an Int makes this cast throw.
        val tmpValue = value as Int?
        if (owner.isResumed && tmpValue != null && tmpValue >= 0) {
            owner.viewModel().loadPendingPage()
        }
    }
}
