/*
 * Hands a Boolean callback result to a suspended coroutine and logs a warning first.
 */
package app.envelopetest.callback

import app.media.model.Callback
import device.info.DebugLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import support.text.StringDecoder

class ResumeConsumer(val continuation: Continuation<Boolean>) :
    Callback<Boolean> {

    override  fun accept(t: Boolean) {
        DebugLog.logWarning(StringDecoder.decode(byteArrayOf(), 253),
            StringDecoder.decode(byteArrayOf(), 212) + t)
        // A continuation can be resumed once, so a second accept call throws
        // IllegalStateException.
        continuation.resume(t)
    }
}
