/*
 * Resumes a suspended coroutine with the Boolean a callback delivers, after logging it as a
 * warning.
 */
package app.envelopetest.callback

import app.media.model.Callback
import device.info.DebugLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import support.text.StringDecoder

class ResumeLogConsumer<T>(val continuation: Continuation<Boolean>) :
    Callback<Boolean> {

    override  fun accept(t: Boolean) {
        DebugLog.logWarning(StringDecoder.decode(byteArrayOf(), 56),
            StringDecoder.decode(byteArrayOf(), 147) + t
        )
        // Calling accept twice throws IllegalStateException, because a continuation resumes only
        // once.
        continuation.resume(t)
    }
}
