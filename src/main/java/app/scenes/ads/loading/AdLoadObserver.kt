/*
 * Waits for the scene view model's ad-loaded flag to turn true, then shows the ad and resumes a
 * suspended coroutine. It pairs with LoadingResultConsumer: whichever runs second resumes the
 * continuation.
 */
package app.scenes.ads.loading

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.media.model.Callback
import app.base.core.ActionDispatcher
import app.splash3.SplashActivity as ScenesContainerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdLoadObserver<T>(
    val activity: ScenesContainerActivity,
    val continuation: Continuation<T?>
) : Observer<T> {
    override fun onChanged(t: T) {
        // The value is cast to Boolean, so T must be Boolean at runtime; false is ignored and the
        // observer stays registered.
        if (t as Boolean)
            with(activity) {
                // Detaching first stops a later true value from showing the ad again.
                adLoadedObserver?.let { ScenesContainerActivity.viewModelOf(activity).adLoadedLiveData.removeObserver(it) }
                lifecycleScope.launch {
                    // The one-second wait runs in the activity's lifecycle scope, so it is
                    // cancelled if the activity is destroyed.
                    delay(1000)
                    (actionDispatcherLazy.value as ActionDispatcher).post(Runnable {
                        ScenesContainerActivity.viewModelOf(activity).checkAndShowAd(supportFragmentManager, object : Callback<Any?> {
                            override fun accept(t: Any?) {
                                ScenesContainerActivity.viewModelOf(activity).adLoadedLiveData.setValue(false)
                                // This resumes only if the loading result arrived first; otherwise
                                // the flag reset above makes LoadingResultConsumer resume
                                // directly.
                                if (onAdLoadFinished)
                                    continuation.resumeWith(Result.success(state as T?))
                            }
                        })
                    })
                }
            }
    }

}
