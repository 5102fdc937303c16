/*
 * Reacts to each ad state update for the loading dialog. It logs the state, forwards it to the
 * fragment's callback, then acts on the status ordinal by dismissing, switching the host off, or
 * revealing the close button.
 */
package ads.splash.dialog

import android.view.View
import app.ad.display.AdState
import app.ad.display.model.AdRequest
import app.media.model.Callback
import app.crash.log.AppLogger
import kots.manager.KotsHost
import app.text.codec.Base64Codec
import support.text.StringDecoder

class TabDialogConsumer<T>(
    private val fragment: AdLoadingDialogFragment
) : Callback<T> {
    override fun accept(input: T) {
        val state = input as AdState<AdRequest>
        val tag = StringDecoder.decodeText(byteArrayOf(), 117)
        // Decodes the message prefix in place by chaining XORs from the last byte down
        val bytes = byteArrayOf()
        var index = bytes.size - 1
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        AppLogger.logError(
            tag,
            StringDecoder.decode(bytes, 204) +
                    Base64Codec.decodeBase64Decrypt(byteArrayOf(), 15) + state
        )
        val activity = fragment.activity
        // A finishing or destroyed activity ends handling here, so the fragment callback never
        // sees that state; a null activity does not stop handling.
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) {
            fragment.dismissAllowingStateLoss()
            return
        }
        fragment.callback?.accept(state)
        // Ordinals 6 and 7 clear the callback before dismissing, so no later state reaches it.
        // Ordinal 4 calls setKots(false) only when the activity is a KotsHost.
        when (state.status.ordinal) {
            6, 7 -> {
                fragment.callback = null
                fragment.dismissAllowingStateLoss()
            }

            4 -> {
                (activity as? KotsHost)?.setKots(false)
            }

            // Ordinal 3 hides the loading view, marks the ad available in the arguments and arms
            // the close button.
            3 -> {
                val binding = fragment.binding
                binding.loadingView.visibility = View.GONE
                fragment.requireArgs().adAvailable = true
                binding.closeButton.setOnClickListener(
                    DialogClickListener(
                        fragment
                    )
                )
            }
        }
    }
}
