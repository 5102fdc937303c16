/*
 * Base fragment that turns three callback-style subscriptions into suspending steps and feeds
 * their combined outcome into playback. Subclasses report playing, loading and visibility state
 * through Callback objects, each wrapping a step's continuation. A StepRunner collects the steps,
 * and once runner.start() yields its Boolean inside the fragment's scope, that value goes to
 * setPlaying.
 */
package com.vellafen.sceneslib.ui

import androidx.databinding.ViewDataBinding
import com.steps.flow.common.base.helper.StepRunner
import app.media.model.Callback
import app.mvvm.base.BaseBindingFragment
import app.mvvm.base.LoadingViewModel
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

abstract class LottieFragment<T : ViewDataBinding, VM: LoadingViewModel> : BaseBindingFragment<T, VM>() {
    /**
     * A subclass must eventually call accept on the given callback; until then the matching step
     * stays suspended and setPlaying is not reached.
     */
    abstract fun subscribePlaying(callback: Callback<Boolean>)
    abstract fun subscribeLoading(callback: Callback<Boolean>)
    abstract fun subscribeVisibility(callback: Callback<Boolean>)
    abstract fun setPlaying(play: Boolean)

    override fun initData() {
        // Each step suspends until the subclass reports its result through the callback.
        val runner = StepRunner(null).apply {
            // The continuation is wrapped in StepRunner.StepContinuation before being handed to
            // the callback.
            add(object : StepRunner.Step() {
                override suspend fun execute(): Boolean =
                    suspendCoroutine<Boolean> {
                        subscribePlaying(PlayingCallback(StepRunner.StepContinuation(it)))
                    }
            })
            add(object : StepRunner.Step() {
                override suspend fun execute(): Boolean =
                    suspendCoroutine<Boolean> {
                        subscribeLoading(LoadingCallback(StepRunner.StepContinuation(it)))
                    }
            })
            add(object : StepRunner.Step() {
                override suspend fun execute(): Boolean =
                    suspendCoroutine<Boolean> {
                        subscribeVisibility(VisibleCallback(StepRunner.StepContinuation(it)))
                    }
            })
        }
        // Running the steps in a coroutine lets initData return while they remain suspended.
        scope.launch {
            setPlaying(runner.start())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
