/*
 * Runs at most one delayed timeout per instance, as a coroutine on the main dispatcher. It calls
 * the subclass's onTimeout once the delay passes, unless cancelTimer or a later startTimer cancels
 * it first.
 */
package ad.rewardvideo

import ad.loader.impl.NativeAdLabel
import app.log2.Logs
import support.text.StringDecoder as Base64Codec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import support.text.StringDecoder

abstract class TimeoutCallback () {
    var timeoutJob: kotlinx.coroutines.Job? = null
    fun cancelTimer() {
        // The early return skips logging and cancelling when no timer was ever started.
        if (timeoutJob == null) return
        Logs.info(NativeAdLabel.instance, Base64Codec.decode(byteArrayOf(), 63), Base64Codec.decode(byteArrayOf(), 208))
        timeoutJob?.cancel()
        timeoutJob = null
    }

    fun startTimer(expireTime: Long) {
        Logs.info(NativeAdLabel.instance, StringDecoder.decode(byteArrayOf(), 175), StringDecoder.decode(byteArrayOf(), 254) + expireTime)
        // Cancelling first makes a restart replace the pending timeout instead of adding a second
        // one. With expireTime of zero or less, the old timer is still cancelled but no new one
        // starts.
        timeoutJob?.cancel()
        if (expireTime <= 0L) return

        timeoutJob = GlobalScope.launch(Dispatchers.Main) {
            delay(expireTime)
            Logs.info(NativeAdLabel.instance, StringDecoder.decode(byteArrayOf(), 46), StringDecoder.decode(byteArrayOf(), 151))
            onTimeout()
        }
    }

    abstract fun onTimeout()
}
