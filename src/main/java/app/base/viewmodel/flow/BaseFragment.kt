/*
 * Subscribes each fragment to its view model's state stream in onCreate and runs initData once, on
 * the first resume.
 */
package app.base.viewmodel.flow

import android.content.Context
import android.os.Bundle
import app.ui.base.RouteTarget
import androidx.appcompat.app.AppCompatActivity

abstract class BaseFragment : RouteTarget() {
    abstract fun getViewModel(): BaseViewModel

    /**
     * Set before initData runs, so later resumes of the same instance skip it.
     */
    private var dataInitialized = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // the host must be of this activity type, otherwise the cast fails
        context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the fragment itself, not its view, as the lifecycle owner.
        getViewModel().stateList.observe(this, StateObserver<Any>(this))
    }

    override fun onResume() {
        super.onResume()
        if (!dataInitialized) {
            dataInitialized = true
            initData()
        }
    }

    open fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
