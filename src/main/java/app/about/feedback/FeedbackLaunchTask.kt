/*
 * Runs a startup step: it records the host's source with the startup tracker, dispatches an event,
 * then drives session setup through the shared ConnectivityGate instance. The gate gets its
 * consent callback first, a stored flag is reset to false, and startSession is tried. Only when
 * startSession returns false are the activity-bound observers and the init coroutine set up and
 * AppProxy's pending start run.
 */
package app.about.feedback

import androidx.lifecycle.lifecycleScope
import ad.loader.impl.NativeAdBuilder
import app.media.model.Callback
import app.startup.gate.ConnectivityGate
import app.startup.gate.InitSdkCoroutine
import app.startup.gate.LongObserver
import app.startup.gate.NonNullObserver
import app.about.ui.startup.StartupTracker
import app.base.kit.core.storage.kv.KeyValueStore
import app.base.common.util.task.base.StartupTask
import app.config.pool.AppProxy
import app.config.pool.EventDispatcher
import app.auth.session.SessionManager
import support.text.StringDecoder as StringCipher
import com.vellafen.openlib.ui.SimpleStartupActivity
import support.text.StringDecoder as TextDecoder
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

class FeedbackLaunchTask(
    val host: SimpleStartupActivity.LaunchStep,
    val pendingCount: AtomicInteger,
    val onComplete: Runnable
) : StartupTask() {

    override fun launch() {
        StartupTracker.getInstance().record(
            TextDecoder.decode(byteArrayOf(), 13) + host.source.describe() + StringCipher.decode(byteArrayOf(), 7)
        )
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 78))

        val rproxy = ConnectivityGate.instance

        rproxy.consentCallback = object : Callback<Any?> {
            override fun accept(o: Any?) {
                // Decrementing before running onComplete means onComplete already sees the lowered
                // shared count.
                pendingCount.decrementAndGet()
                onComplete.run()
            }
        }

        val activity = host.activity

        KeyValueStore.putBoolean(TextDecoder.decode(byteArrayOf(), 63), false)

        if (!rproxy.startSession(TextDecoder.decode(byteArrayOf(), 114), false)) {
            NativeAdBuilder.instance.viewBinders.observe(activity, NonNullObserver(rproxy))
            SessionManager.lastRefreshTime.observe(activity, LongObserver(rproxy))
            // The job is launched in the activity's lifecycleScope, so it is cancelled when the
            // activity is destroyed; the gate keeps the Job in pendingJob.
            rproxy.pendingJob = activity.lifecycleScope.launch(block = InitSdkCoroutine(rproxy))
            TextDecoder.decode(byteArrayOf(), 35)
            AppProxy.runPendingStart()
        }
    }
}
