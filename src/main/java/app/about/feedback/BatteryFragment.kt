/*
 * Shows a page that waits for the ad loader's view binders and then fills an ad container.
 * onActivityCreated tracks an event, starts a 5000 ms timer that posts result -3, and observes the
 * binders through BatteryStateObserver. Any change the observer sees cancels the timer first,
 * because countdownTask is shared with it. btnObserver receives results from both paths.
 */
package app.about.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dn.vi.app.scaffold.BtnInterfaceObserver

import app.base.common.env.config.LogConfig
import app.feature.main.widget.toast.Toasts as DebugToast
import app.base.ui.BindingFragment
import app.base.kit.core.ui.launch.LifecycleTimer as TimeoutHelper
import app.config.pool.EventDispatcher
import ad.loader.impl.NativeAdBuilder
import app.feature.battery.databinding.BatteryPageBinding
import kotlinx.coroutines.Job
import support.text.StringDecoder as StringCodec

import support.text.StringDecoder as oo000oO

class BatteryFragment : BindingFragment<BatteryPageBinding>() {
    /**
     * The lazy delegate builds the observer on first access, so the timer, the state observer and
     * resultReporter all share one instance.
     */
    private val btnObserverLazy = lazy { BtnInterfaceObserver(this) }
    internal val btnObserver by btnObserverLazy
    /**
     * This stays null until onActivityCreated runs, and BatteryStateObserver cancels it on every
     * change.
     */
    var countdownTask: Job? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = BatteryPageBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.track(StringCodec.decode(byteArrayOf(), 75))
        // Stops waiting for the ad state after five seconds
        countdownTask = TimeoutHelper(scope).schedule(5000L) {
            // The toast shows only when LogConfig.isEnabled(1) is true, but the result is posted
            // either way.
            if (LogConfig.isEnabled(1)) {
                DebugToast.show(oo000oO.oo00oo0o(byteArrayOf(), 86).toString())
            }
            btnObserver.postResult(-3)
        }
        // Observation is bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        NativeAdBuilder.instance.viewBinders.observe(viewLifecycleOwner, BatteryStateObserver(this))
    }

    companion object {
        fun resultReporter(fragment: BatteryFragment) = fragment.btnObserver

        // Removes the fragment from its parent fragment manager when it is still attached
        fun showDialog(fragment: BatteryFragment) {
            // parentFragmentManager throws when the fragment is detached, and the catch turns that
            // into null so no removal runs.
            val fragmentManager = try {
                fragment.parentFragmentManager
            } catch (e: Exception) {
                null
            }
            fragmentManager?.let { manager ->
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
    }
}
