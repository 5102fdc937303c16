/*
 * A RouteTarget page whose root view comes from createBinding. onCreateRootView stores the binding
 * and ties it to the view lifecycle, and onDestroyView unbinds it.
 */
package app.base.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.ui.base.RouteTarget
import kotlinx.coroutines.CoroutineScope

/** A page whose view is the data binding made by [createBinding]. */
abstract class BindingFragment<T : ViewDataBinding> : RouteTarget() {

    /**
     * Set only in onCreateRootView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T?

    fun requireBinding(): T = binding

    /** Runs while the view lives. */
    val viewScope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    /**
     * Zero because the root view is built from the binding in onCreateRootView.
     */
    override fun getLayoutRes(): Int = 0

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // A null binding fails here with IllegalArgumentException.
        val created = requireNotNull(createBinding(inflater, container))
        binding = created
        // Binding to viewLifecycleOwner lets LiveData in the layout stop updating when the view is
        // destroyed.
        created.lifecycleOwner = viewLifecycleOwner
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards the case where no view was created, so the binding was never set.
        if (this::binding.isInitialized) {
            binding.unbind()
        }
    }
}
