package app.ad.handler

import app.media.model.AdCallback
import kotlin.coroutines.Continuation

class FragmentResultCallback<T, O>(private val cont: Continuation<Boolean>) :
    AdCallback<T?, O?> {
    override fun onResult(adSource: T?, adObject: O?) {
        val closeCurrent = adObject as Boolean
        cont.resumeWith(Result.success(closeCurrent))
    }
}
