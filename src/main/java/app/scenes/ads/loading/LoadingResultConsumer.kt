/*
 * Receives the loading result and either resumes the waiting coroutine at once, or stores the
 * result on the activity for AdLoadObserver to deliver after the ad is shown.
 */
package app.scenes.ads.loading

import app.media.model.Callback
import support.text.StringDecoder as Base64Codec
import device.info.DebugLog
import kotlin.Result
import kotlin.coroutines.Continuation

class LoadingResultConsumer<T>(
    val activity: ObserveAdLoadingBlock,
    val continuation: Continuation<T?>
) : Callback<Any?> {
    override fun accept(t: Any?) {
        val isSuccess = t as Boolean?
        DebugLog.logInfo(Base64Codec.decode(byteArrayOf(), 12), Base64Codec.decode(byteArrayOf(), 35) + isSuccess)
        val container = activity.`this$0`
        // A null result throws here, after it has been logged.
        val booleanValue = isSuccess!!
        // Comparing with true treats a null LiveData value as not loaded.
        if ((container.getViewModel() as ScenesViewModel).adLoadedLiveData.getValue() == true) {
            container.onAdLoadFinished = true
            container.state = booleanValue
        } else {
            continuation.resumeWith(Result.success(booleanValue as T?))
        }
    }
}
