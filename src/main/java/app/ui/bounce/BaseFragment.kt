/*
 * Used as a tick callback, and all of its state lives in AdStatusCallback.
 */
package app.ui.bounce

import app.storage.prefs.MmkvStore
import support.text.StringDecoder as oo000oO

// Turns each tick into the remaining time and publishes it as "mm:ss"
class BaseFragment(val total: Long) : (Long) -> Unit {

    override operator fun invoke(long: Long) {

        // Ticks start at 0, so total=90 gives 89 at tick 0 and 0 at tick 89.
        val remaining = total - long - 1
        AdStatusCallback.remaining = remaining
        // 125 seconds gives minutes 2, secondsValue 5 and the text 02:05.
        val minutes = (remaining / 60)
        val secondsValue = remaining - minutes * 60
        val seconds = secondsValue.let {
            if (it < 10) {
                "0$it"
            } else {
                it.toString()
            }
        }
        val countdown = (minutes).let {
            when {
                it < 10 -> {
                    "0$it"
                }

                else -> it.toString()
            }
        }
        // The flag is stored and finished is set only when the remaining time is exactly zero.
        if (secondsValue == 0L && minutes == 0L) {
            MmkvStore.getInstance().mmkv.encode(oo000oO.decode(byteArrayOf(), 150), 1)
            AdStatusCallback.finished = true
        }
        AdStatusCallback.events.setValue("$countdown:$seconds")
    }
}
