/*
 * Connects data binding to the base fragment: a subclass builds the binding, which is kept for the
 * whole view lifetime, flushed on each resume and released when the view is destroyed.
 */
package app.base.viewmodel.flow

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {
    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The binding is stored before its root is returned, so it is already set when later
        // lifecycle callbacks read it.
        return createBinding(inflater, container).also { binding = it }.root
    }

    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding and clearing the lifecycle owner stop the destroyed view from getting further
        // data updates.
        binding.unbind()
        binding.setLifecycleOwner(null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Posts a callback, holding this fragment, that runs once on the next display frame.
        Choreographer.getInstance().postFrameCallback(
            VsyncFrameCallback(
                this
            )
        )
    }

    /**
     * No layout resource id is given; the root view comes from createBinding instead.
     */
    override fun getLayoutRes(): Int {
        return 0
    }
}
