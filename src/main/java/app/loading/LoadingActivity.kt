/*
 * Shows a loading screen that runs two suspending steps on a StepRunner: a dialog-driven load
 * whose boolean result either lets the flow continue or reveals an empty view, then a wait on the
 * session cache for a non-null AppConfig before routing to the main screen and closing. Each step
 * suspends in suspendCoroutine until a LiveData observer resumes it. The fields loadInProgress and
 * timeoutJob are shared across observer calls so that one 5-second timer covers the wait for a
 * config.
 */
package app.loading

import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cn.sample.loader.app.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.kit.core.ui.launch.LifecycleTimer as DelayTimer
import com.steps.flow.common.base.helper.StepRunner
import com.kit.core.app.base.ui.BaseActivity
import app.ui.binding.common.EmptyStateBaseBinding
import app.home.video.ad.EmptyViewRunnable
import com.member.app.login.base.data.BalanceLoadLambda
import app.config.BalanceRepository
import app.pop.dialog.LoadingDialogFragment
import app.auth.session.AppConfig
import app.auth.session.SessionManager
import support.text.StringDecoder as Base64Codec
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.text.StringDecoder

@Route(path = "/app/fm/config")
class LoadingActivity : BaseActivity() {
    /**
     * Set in initView before runLoadingFlow, because both observers later reach binding.emptyView.
     */
    lateinit var binding: EmptyStateBaseBinding
    /**
     * Stays true from the first cache emission until a non-null config arrives, so repeated null
     * emissions schedule no extra timers.
     */
    var loadInProgress = AtomicBoolean(false)
    var timeoutJob: Job? = null
    var listener: LoadingDialogFragment? = null

    /**
     * Each call builds a new runner, so a retry from the empty view queues both steps again
     * instead of reusing finished ones.
     */
    fun runLoadingFlow() {
        val group = StepRunner(null).apply {
            add(ResolveStateBlock())
            add(ObserveSuspendBlock())
        }
        lifecycleScope.launch { group.start() }
    }

    override fun initView() {
        window.attributes = window.attributes.apply {
            // ANDing with the inverted flag clears only the fullscreen bit and keeps every other
            // window flag.
            flags = flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_loading
        )
        runLoadingFlow()

        binding.emptyView.setBtnClickListener {
            runLoadingFlow()
        }
    }

    inner class ResolveStateBlock : StepRunner.Step() {
        override suspend fun execute() =
            suspendCoroutine<Boolean> { safeContinuation ->
                val continuation = StepRunner.StepContinuation(safeContinuation)
                val repo = BalanceRepository.instance
                val running = BalanceRepository.running
                running.set(false)
                val liveData = if (running.get()) {
                    repo.createApiClient().log(StringDecoder.decode(byteArrayOf(), 110))
                    null
                } else {
                    val loginResult = MutableLiveData<Boolean>()
                    val activity = WeakReference(this@LoadingActivity).get()
                    repo.checkContext(activity)
                    val manager = repo.getFragmentManager(activity)
                    val scope = repo.getLifecycleScope(activity)
                    // The shared running flag is set to true before the dialog is shown.
                    running.compareAndSet(false, true)
                    val dialog = LoadingDialogFragment().also { listener = it }
                    dialog.showForResult(manager, Base64Codec.decode(byteArrayOf(), 181))
                        .subscribeBy(onNext = BalanceLoadLambda(scope, loginResult, dialog))
                    loginResult
                }
                // The observer is bound to this activity's lifecycle, so it stops receiving values
                // once the activity is destroyed.
                liveData?.observe(this@LoadingActivity, ShowEmptyObserver(continuation))
            }

        inner class ShowEmptyObserver(private val continuation: Continuation<Boolean>) :
            Observer<Boolean> {
            /**
             * A true value resumes the step. A false value first shows the empty view, whose
             * button calls runLoadingFlow again.
             */
            override fun onChanged(value: Boolean) {
                if (value) {
                    continuation.resume(true)
                } else {
                    binding.emptyView.visibility = View.VISIBLE
                    continuation.resume(false)
                }
            }
        }
    }

    inner class ObserveSuspendBlock : StepRunner.Step() {
        val outer get() = this@LoadingActivity

        override suspend fun execute() = suspendCoroutine<Boolean> { safeContinuation ->
            val continuation = StepRunner.StepContinuation(safeContinuation)
            SessionManager.sessionCache.observe(
                this@LoadingActivity,
                MainNavigationObserver(continuation)
            )
        }

        inner class MainNavigationObserver(internal val continuation: Continuation<Boolean>) :
            Observer<AppConfig?> {
            val owner get() = this@ObserveSuspendBlock

            override fun onChanged(value: AppConfig?) {
                // For example, if the first emission is null, this starts a 5000 ms timer and
                // returns at the null check; a later non-null emission cancels it.
                if (loadInProgress.compareAndSet(false, true)) {
                    timeoutJob = DelayTimer(lifecycleScope).schedule(
                        5000L,
                        EmptyViewRunnable(this@MainNavigationObserver)
                    )
                }

                // A null config leaves the timer running and the continuation suspended until
                // another emission arrives.
                value ?: return
                loadInProgress.set(false)
                timeoutJob?.cancel()

                ARouter.getInstance()
                    .build("/app/main")
                    .navigation()
                // The activity finishes after navigating, so the loading screen leaves the back
                // stack before the step resumes with false.
                finish()
                continuation.resume(false)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
