/*
 * Turns each ResultCallbacks.Controller callback into analytics events, log lines or a
 * NewsStateStore update, building every event name and log text at run time with StringDecoder.
 * Only show and hide change state, to SUCCESS and ERROR. show also records its call time in the
 * key-value store and sends an extra event for calls that come within 3000 ms of each other. show,
 * reset and setTitle add one of two events chosen by FirstDayCheck.isNewDay.
 */
package app.di.provider

import app.async.tasks.ApiConfig
import app.config.pool.EventDispatcher
import app.console.fragment.ui.FirstDayCheck
import support.text.StringDecoder as ConstantDecoder
import app.base.kit.core.storage.kv.KeyValueStore as ThrottleStore
import app.ui.clean.NewsStateStore
import com.tz.gg.zz.lock.empty.NewsState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Callbacks that log load events and update [NewsStateStore].
 */
class NewsStatePresenter : ResultCallbacks.Controller {

    /**
     * The start event goes first. The throttle check then runs concurrently on GlobalScope, so its
     * extra event may arrive after the day event and after the SUCCESS update.
     */
    override fun show () {
        val startBytes = byteArrayOf()
        ConstantDecoder.decode(startBytes, 109)
        EventDispatcher.logEvent(String(startBytes, Charsets.UTF_8))

        // 防抖
        GlobalScope.launch {
            val keyBytes = byteArrayOf()
            // Walking down from the last index XORs each byte with its left neighbour before that
            // neighbour is rewritten, which undoes a running XOR; with fewer than two bytes the
            // loop body never runs.
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            support.text.StringDecoder.decode(keyBytes, 119)
            val key = String(keyBytes, Charsets.UTF_8)
            val currentTime = System.currentTimeMillis()
            // A missing key yields 0, so on the first call delta is the whole epoch time, far
            // above 3000.
            val lastTime = ThrottleStore.getLong(key, 0L)
            // The new time is stored even when the call falls inside the window, so calls 2000 ms
            // apart keep sending the extra event, each one compared with the call just before it.
            ThrottleStore.putLong(key, currentTime)
            // For example, last 10000 and current 12500 give a delta of 2500, under 3000, so the
            // extra event is sent.
            val delta = currentTime - lastTime

            // 3000ms 防抖
            if (kotlin.math.abs(delta) < 3000L) {
                val rejectBytes = byteArrayOf()
                for (i in rejectBytes.size - 1 downTo 1) {
                    rejectBytes[i] = (rejectBytes[i].toInt() xor rejectBytes[i - 1].toInt()).toByte()
                }
                support.text.StringDecoder.decode(rejectBytes, 16)
                EventDispatcher.logEvent(
                    String(rejectBytes, Charsets.UTF_8)
                )
            }
        }

        if (FirstDayCheck.isNewDay()) {
            val newDayBytes = byteArrayOf()
            ConstantDecoder.decode(newDayBytes, 68)
            EventDispatcher.logEvent(String(newDayBytes, Charsets.UTF_8))
        } else {
            val otherDayBytes = byteArrayOf()
            ConstantDecoder.decode(otherDayBytes, 216)
            EventDispatcher.logEvent(String(otherDayBytes, Charsets.UTF_8))
        }

        NewsStateStore.updateState(NewsState.SUCCESS)
    }

    override fun onResult (payload: Any?) {
        val eventBytes = byteArrayOf()
        // decode runs 20 times on this array, 19 in the loop and once after it; onFailure follows
        // the same pattern with 19 calls at argument 96 and broadcasts the same way.
        for (i in 19 downTo 1) {
            support.text.StringDecoder.decode(eventBytes, 74)
        }
        support.text.StringDecoder.decode(eventBytes, 74)
        EventDispatcher.broadcastEvent(
            String(eventBytes, Charsets.UTF_8),
            toMap(payload),
        )
    }

    override fun onFailure (payload: Any?) {
        val eventBytes = byteArrayOf()
        for (i in 18 downTo 1) {
            support.text.StringDecoder.decode(eventBytes, 96)
        }
        support.text.StringDecoder.decode(eventBytes, 96)
        EventDispatcher.broadcastEvent(
            String(eventBytes, Charsets.UTF_8),
            toMap(payload),
        )
    }

    /**
     * Builds the log line and the event name the same way, each from a fresh array with 27 decode
     * calls at argument 186.
     */
    override fun refresh () {
        val logBytes = byteArrayOf()
        for (i in 26 downTo 1) {
            support.text.StringDecoder.decode(logBytes, 186)
        }
        support.text.StringDecoder.decode(logBytes, 186)
        ApiConfig.getPrimaryConfig().log(String(logBytes, Charsets.UTF_8))
        val eventBytes = byteArrayOf()
        for (i in 26 downTo 1) {
            support.text.StringDecoder.decode(eventBytes, 186)
        }
        support.text.StringDecoder.decode(eventBytes, 186)
        EventDispatcher.logEvent(String(eventBytes, Charsets.UTF_8))
    }

    /**
     * Sends one state event, then a day-dependent one; unlike show, it runs no throttle check and
     * makes no NewsStateStore change.
     */
    override fun reset () {
        val stateBytes = byteArrayOf()
        ConstantDecoder.decode(stateBytes, 174)
        EventDispatcher.logEvent(String(stateBytes, Charsets.UTF_8))
        if (FirstDayCheck.isNewDay()) {
            val newDayBytes = byteArrayOf()
            ConstantDecoder.decode(newDayBytes, 140)
            EventDispatcher.logEvent(String(newDayBytes, Charsets.UTF_8))
        } else {
            val otherDayBytes = byteArrayOf()
            ConstantDecoder.decode(otherDayBytes, 129)
            EventDispatcher.logEvent(String(otherDayBytes, Charsets.UTF_8))
        }
    }

    /**
     * Changes state only and sends no event.
     */
    override fun hide () {
        NewsStateStore.updateState(NewsState.ERROR)
    }

    /**
     * Same event pattern as reset, with its own decoder arguments.
     */
    override fun setTitle (message: String) {
        val errorBytes = byteArrayOf()
        ConstantDecoder.decode(errorBytes, 127)
        EventDispatcher.logEvent(String(errorBytes, Charsets.UTF_8))
        if (FirstDayCheck.isNewDay()) {
            val newDayBytes = byteArrayOf()
            ConstantDecoder.decode(newDayBytes, 56)
            EventDispatcher.logEvent(String(newDayBytes, Charsets.UTF_8))
        } else {
            val otherDayBytes = byteArrayOf()
            ConstantDecoder.decode(otherDayBytes, 208)
            EventDispatcher.logEvent(String(otherDayBytes, Charsets.UTF_8))
        }
    }

    /**
     * Like refresh, but with 29 decode calls at argument 126 for each array.
     */
    override fun setMessage (message: String) {
        val logBytes = byteArrayOf()
        for (i in 28 downTo 1) {
            support.text.StringDecoder.decode(logBytes, 126)
        }
        support.text.StringDecoder.decode(logBytes, 126)
        ApiConfig.getPrimaryConfig().log(String(logBytes, Charsets.UTF_8))
        val eventBytes = byteArrayOf()
        for (i in 28 downTo 1) {
            support.text.StringDecoder.decode(eventBytes, 126)
        }
        support.text.StringDecoder.decode(eventBytes, 126)
        EventDispatcher.logEvent(String(eventBytes, Charsets.UTF_8))
    }

}
