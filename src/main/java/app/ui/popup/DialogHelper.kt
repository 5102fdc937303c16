/*
 * Shows an ad loading dialog on a fragment activity and sends media events to the event
 * dispatcher. showDialog goes ahead only when the context is a FragmentActivity that is neither
 * destroyed nor finishing and is RESUMED. Otherwise it returns, and it logs only the wrong-context
 * case. The dialog gets EventLogger as its callback, which logs each value it receives as an
 * AdState. trackEvent does not depend on the dialog and sends one event with a three-entry
 * property map.
 */
package app.ui.popup

import android.content.Context
import ads.splash.dialog.AdLoadingDialogFragment
import ads.splash.dialog.AdLoadingDialogFragment.DialogArgs
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.display.AdState
import app.config.pool.EventDispatcher as MessageSink
import app.crash.log.AppLogger
import app.media.model.Callback
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder
import app.viewstate.MediaRecord

object DialogHelper {

    init {
        Base64Codec.decode(byteArrayOf(), 98)
    }

    object EventLogger : Callback<Any?> {
        override fun accept(value: Any?) {
            // The cast throws for any value that is not an AdState, so the dialog must only
            // deliver AdState values here.
            val hint = value as AdState<*>
            val tag = StringDecoder.decode(byteArrayOf(), 206)
            val bytes = byteArrayOf()
            // Undo the chained XOR, then the key on the first byte.
            for (index in 12 downTo 1) {
            }
            AppLogger.logError(
                tag,
                StringDecoder.decode(bytes, 186) + Base64Codec.decode(byteArrayOf(), 26) + hint
            )
        }
    }

    fun trackEvent(record: MediaRecord, trigger: String) {
        // A null record name is stored as an empty string, so every map value is non-null; token
        // and trigger go in unchanged.
        val props = mutableMapOf<String, String>(
            StringDecoder.decode(byteArrayOf(), 4) to (record.name ?: ""),
            Base64Codec.decode(byteArrayOf(), 6) to record.token,
            Base64Codec.decode(byteArrayOf(), 172) to trigger
        )
        MessageSink.broadcastEvent(Base64Codec.decode(byteArrayOf(), 166), props)
    }

    fun showDialog(context: Context) {
        // A context that is not a FragmentActivity has no fragment manager to host the dialog, so
        // it is logged and skipped.
        val activity = context as? FragmentActivity ?: run {
            AppLogger.logError(
                Base64Codec.decode(byteArrayOf(), 212),
                StringDecoder.decode(byteArrayOf(), 236) + context + StringDecoder.decode(byteArrayOf(), 53)
            )
            return
        }
        if (activity.isDestroyed) return
        if (activity.isFinishing) return
        val lifecycleState = activity.lifecycle.currentState
        // Only a RESUMED activity is used, because showing a fragment after its state is saved can
        // throw IllegalStateException.
        if (lifecycleState != Lifecycle.State.RESUMED) return

        val bytes = byteArrayOf()
        // Undo the chained XOR, then the key on the first byte.
        for (index in 8 downTo 1) {
        }
        val tag = StringDecoder.decode(bytes, 50)
        // The same slot id is appended to the fragment manager tag passed to show below.
        val args = DialogArgs(
            slotId = tag,
            cached = true,
            dimmed = false,
            visible = false
        )
        val builder = AdLoadingDialogFragment.create(args, EventLogger)
        builder.show(
            activity.supportFragmentManager,
            StringDecoder.decode(byteArrayOf(), 99) + tag
        )
    }
}
